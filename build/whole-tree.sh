#!/usr/bin/env bash
# Compiles the whole first-commit tree, the pending list ignored (kapt left out: it cannot run on code with errors),
# and prints the errors grouped per file: the gap list of each part.
#   bash build/whole-tree.sh [PATH-PREFIX]    e.g. bash build/whole-tree.sh src/main/java/com/beltera/startup
# The full log is left in app/target/whole-tree.log, the per-file list in app/target/whole-tree-errors.txt.
# Kotlin stops before javac when it has errors, so Java files are listed only once the Kotlin side compiles.
set -uo pipefail
cd "$(dirname "$0")/.."
mkdir -p app/target
MAVEN_OPTS="${MAVEN_OPTS:--Xmx12g -Xss8m}" mvn -B -Pwhole compile -Dkotlin.compiler.daemon=false -pl android-libs,stubs,resources,app \
  > app/target/whole-tree.log 2>&1
python3 build/errors.py app/target/whole-tree.log "${1:-}" | tee app/target/whole-tree-errors.txt
