#!/usr/bin/env python3
"""Groups the compiler errors of a Maven log per first-commit source file.
usage: errors.py LOG [PATH-PREFIX] [--files]   (--files: only the file names, one per line)"""
import re, sys
from collections import OrderedDict

PAT = re.compile(r'^(?:\[ERROR\]\s*|e:\s*)(?:file://)?\S*?/app/target/src/(\S+?\.(?:kt|java))[:\[]\[?(\d+)[,:](\d+)\]?:?\s*(?:error:\s*)?(.*)$')


def parse(log):
    errors = OrderedDict()
    for line in open(log, errors='replace'):
        m = PAT.match(line.rstrip('\n'))
        if m:
            f = 'src/main/java/' + m.group(1)
            errors.setdefault(f, []).append(f'{m.group(2)}:{m.group(3)} {m.group(4)}')
    return errors


if __name__ == '__main__':
    args = [a for a in sys.argv[1:] if not a.startswith('--')]
    errors = parse(args[0])
    prefix = args[1] if len(args) > 1 else ''
    for f, errs in errors.items():
        if not f.startswith(prefix):
            continue
        if '--files' in sys.argv:
            print(f)
            continue
        print(f'{f}: {len(errs)} errors')
        for e in errs:
            print('    ' + e)
    print(f'{sum(1 for f in errors if f.startswith(prefix))} files with errors', file=sys.stderr)
