#!/usr/bin/env bash
# Links the app's resources and the AAR libraries' resources with Debian's aapt (v1):
#   build/link-resources.sh ROOT_DIR AAR_DIR OUT_DIR [ANDROID_ALL_JAR]
# ROOT_DIR: the repo (src/main/AndroidManifest.xml, src/main/res, src/main/java); AAR_DIR: android-libs/target/aar
# (one folder per AAR: res/, R.txt, AndroidManifest.xml); OUT_DIR: app/target. It writes
#   OUT_DIR/generated-sources/r/   R.java of com.beltera.tvapp and a copy for every package whose R the code or
#                                  an AAR reads (checked: the linked ids equal the first commit's R$*.java values)
#   OUT_DIR/resources.ap_          the resources APK that Robolectric loads
#   OUT_DIR/classes/com/android/tools/test_config.properties (the tests find it on their class path)
# ANDROID_ALL_JAR (for the framework ids of android:lStar ...) defaults to the android-all of the root pom in ~/.m2.
# Needs aapt, android-framework-res, python3 and a JDK (javap). Idempotent; rewritten AAR res/ are cached in
# OUT_DIR/aapt/.
set -euo pipefail

[ $# -ge 3 ] || { echo "usage: $0 ROOT_DIR AAR_DIR OUT_DIR [ANDROID_ALL_JAR]" >&2; exit 2; }
ROOT=$(cd "$1" && pwd)
AAR=$(cd "$2" && pwd)
mkdir -p "$3"
OUT=$(cd "$3" && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
MAIN_PACKAGE=com.beltera.tvapp
JAR=${4:-}
if [ -z "$JAR" ]; then
  V=$(sed -n 's:.*<android.all>\(.*\)</android.all>.*:\1:p' "$ROOT/pom.xml")
  JAR="${MAVEN_REPO:-$HOME/.m2/repository}/org/robolectric/android-all/$V/android-all-$V.jar"
fi
HELPER="$ROOT/build/link_resources.py"
MANIFEST="$ROOT/src/main/AndroidManifest.xml"
APP_RES="$ROOT/src/main/res"
GEN="$OUT/generated-sources/r"

# 1. each AAR's res/ rewritten for aapt v1, and the pins that keep aapt's type ids those of the R$ files
DIRS=$(python3 "$HELPER" rewrite "$AAR" "$OUT/aapt" "$FRAMEWORK" "$APP_RES")
S_ARGS=(-S "$APP_RES")
for d in $DIRS; do S_ARGS+=(-S "$d"); done
ASSETS=()
[ -d "$ROOT/src/main/assets" ] && ASSETS=(-A "$ROOT/src/main/assets")

# 2. link
mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${S_ARGS[@]}" "${ASSETS[@]}" -I "$FRAMEWORK" \
  --custom-package "$MAIN_PACKAGE" -J "$GEN" -F "$OUT/resources.ap_" \
  > "$OUT/aapt/aapt.log" 2>&1 || { grep -v '^    (skipping' "$OUT/aapt/aapt.log" >&2; exit 1; }

# 3. check the ids, give back the styleable entries of API 30+ attrs, write the R of every package
python3 "$HELPER" rclasses "$ROOT" "$AAR" "$GEN" "$JAR"

# 4. Robolectric's configuration, on the class path of the tests
CONFIG="$OUT/classes/com/android/tools/test_config.properties"
mkdir -p "$(dirname "$CONFIG")"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$MANIFEST" "$OUT/resources.ap_" "$MAIN_PACKAGE" > "$CONFIG.tmp"
cmp -s "$CONFIG.tmp" "$CONFIG" && rm "$CONFIG.tmp" || mv "$CONFIG.tmp" "$CONFIG"
