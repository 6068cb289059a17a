#!/usr/bin/env python3
"""Dev-time helper: given source files that do not compile, adds every file that names one of their top-level
declarations (same package, an import of it or of its package, or its qualified name), transitively.
usage: closure.py SRC_ROOT BROKEN_LIST  -> prints the closure, one path (relative to SRC_ROOT's repo root) a line"""
import os, re, sys
from collections import defaultdict

root = sys.argv[1]
repo = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(root))))
DECL_KT = re.compile(r'^(?:(?:public|internal|data|sealed|abstract|open|enum|annotation|inline|value|fun|expect|actual|'
                     r'@[\w.]+(?:\([^)]*\))?)\s+)*(?:class|interface|object|typealias|fun|val|var|const val)\s+'
                     r'(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?`?(\w+)', re.M)
DECL_JAVA = re.compile(r'^(?:public\s+|final\s+|abstract\s+)*(?:class|interface|enum|@interface|record)\s+([\w$]+)', re.M)
WORD = re.compile(r'[A-Za-z_$][\w$]*')
files = {}
for d, _, fs in os.walk(root):
    for f in fs:
        if f.endswith(('.kt', '.java')):
            p = os.path.join(d, f)
            files[os.path.relpath(p, repo)] = open(p, errors='replace').read()
info = {}
by_name = defaultdict(set)
for f, s in files.items():
    m = re.search(r'^\s*package\s+([\w.]+)', s, re.M)
    pkg = m.group(1) if m else ''
    decls = set((DECL_JAVA if f.endswith('.java') else DECL_KT).findall(s))
    imports = re.findall(r'^\s*import\s+(?:static\s+)?([\w.$*]+)', s, re.M)
    words = set(WORD.findall(s))
    info[f] = (pkg, decls, imports, words, s)
    for w in words:
        by_name[w].add(f)


def dependents(f):
    pkg, decls, _, _, _ = info[f]
    out = set()
    for n in decls:
        q = f'{pkg}.{n}' if pkg else n
        for g in by_name.get(n, ()):
            gp, _, gi, _, gs = info[g]
            if g == f:
                continue
            if gp == pkg or any(i == q or i.startswith(q + '.') or i == pkg + '.*' for i in gi) or q in gs:
                out.add(g)
    return out


todo = [l.split()[0] for l in open(sys.argv[2]) if l.strip()]
seen = set(t for t in todo if t in info)
todo = list(seen)
while todo:
    f = todo.pop()
    for g in dependents(f):
        if g not in seen:
            seen.add(g)
            todo.append(g)
for f in sorted(seen):
    print(f)
