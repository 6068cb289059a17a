#!/usr/bin/env python3
"""Helpers of build/link-resources.sh (python3, standard library only).

  rewrite AAR_DIR OUT FRAMEWORK_APK APP_RES
                                         copy each AAR's res/ to OUT/aar-res/NAME/ in a form aapt v1 accepts, write
                                         OUT/res-pins/ (a pin for each type APP_RES's public.xml leaves unpinned)
                                         and print those folders, the res-pins first
  rclasses ROOT AAR_DIR R_DIR ANDROID_ALL_JAR
                                         check that the linked ids equal the first commit's R$*.java values, give
                                         R$styleable back the android: entries the rewrite dropped, and write the
                                         R of every package the code or an AAR reads (copies of the main R)

The rewrite (BUILD-NOTES.md, "Resources and Robolectric"): <macro> inlined, <id> to <item type="id">,
format dropped on android: attrs of a styleable, a repeated attr of one styleable dropped, 30% dimens to
fraction items, forward @id/ to @+id/, folders of API 30+ dropped, and every android: attribute or
reference that Debian's framework-res.apk (API 29) does not make public dropped (android:lStar ...).
"""
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET

ANDROID_NS = 'http://schemas.android.com/apk/res/android'
NAMESPACES = {
    'android': ANDROID_NS,
    'app': 'http://schemas.android.com/apk/res-auto',
    'tools': 'http://schemas.android.com/tools',
    'aapt': 'http://schemas.android.com/aapt',
    'xliff': 'urn:oasis:names:tc:xliff:document:1.2',
}
for _p, _u in NAMESPACES.items():
    ET.register_namespace(_p, _u)


def framework_public(apk):
    """{type: set(name)} of the public resources of framework-res.apk."""
    out = subprocess.run(['aapt', 'dump', 'resources', apk], capture_output=True, text=True).stdout
    pub = {}
    for m in re.finditer(r'spec resource 0x[0-9a-f]+ android:(\w+)/([\w.]+): flags=(0x[0-9a-f]+)', out):
        if int(m.group(3), 16) & 0x40000000:
            pub.setdefault(m.group(1), set()).add(m.group(2))
    return pub


def api_level(folder):
    m = re.search(r'-v(\d+)(?:$|-)', folder)
    return int(m.group(1)) if m else 0


class Rewriter:
    REF = re.compile(r'[@?]\*?android:(?:(\w+)/)?([\w.]+)')

    def __init__(self, pub, macros):
        self.pub = pub
        self.macros = macros

    def known(self, value):
        """False if value names a framework resource that aapt can't resolve."""
        for m in self.REF.finditer(value or ''):
            typ = m.group(1) or 'attr'
            if m.group(2) not in self.pub.get(typ, ()):
                return False
        return True

    def attr_ok(self, qname):
        if qname.startswith('{%s}' % ANDROID_NS):
            return qname.split('}')[1] in self.pub['attr']
        return True

    def inline(self, text):
        for _ in range(5):
            if not text or '@macro/' not in text:
                break
            text = re.sub(r'@macro/([\w.]+)', lambda m: self.macros.get(m.group(1), m.group(0)), text)
        return text

    def values(self, root):
        for parent in root.iter():
            for el in list(parent):
                if not isinstance(el.tag, str):
                    continue
                if el.text:
                    el.text = self.inline(el.text)
                if el.tag == 'macro':
                    parent.remove(el)
                    continue
                if el.tag == 'id':
                    el.tag = 'item'
                    el.set('type', 'id')
                name = el.get('name', '')
                if name.startswith('android:') and el.tag in ('item', 'attr') and \
                        name[8:] not in self.pub['attr']:
                    parent.remove(el)
                    continue
                if not self.known(el.text) or not self.known(el.get('parent')):
                    parent.remove(el)
                    continue
                if el.tag == 'dimen' and el.text and el.text.strip().endswith('%'):
                    el.tag = 'item'
                    el.set('type', 'dimen')
                    el.set('format', 'fraction')
                if el.tag == 'item' and el.get('type') == 'dimen' and el.text and \
                        el.text.strip().endswith('%'):
                    el.set('format', 'fraction')
            if parent.tag == 'declare-styleable':
                seen = set()
                for a in list(parent):
                    n = a.get('name', '')
                    if n in seen:
                        parent.remove(a)
                        continue
                    seen.add(n)
                    if n.startswith('android:'):
                        a.attrib.pop('format', None)

    def other(self, root):
        for el in root.iter():
            for k in list(el.attrib):
                v = self.inline(el.attrib[k])
                if not self.attr_ok(k) or not self.known(v):
                    del el.attrib[k]
                    continue
                if v.startswith('@id/'):
                    v = '@+id/' + v[4:]
                el.attrib[k] = v
            if el.text:
                el.text = self.inline(el.text)


def collect_macros(aar_dir, names):
    macros = {}
    for n in names:
        vdir = os.path.join(aar_dir, n, 'res', 'values')
        if not os.path.isdir(vdir):
            continue
        for f in os.listdir(vdir):
            if not f.endswith('.xml'):
                continue
            p = os.path.join(vdir, f)
            if '<macro' not in open(p, encoding='utf-8').read():
                continue
            for el in ET.parse(p).getroot().iter('macro'):
                macros[el.get('name')] = (el.text or '').strip()
    return macros


def rewrite(aar_dir, out_res, apk):
    """Rewritten copies of the AARs' res/ (redone when the AAR or this script is newer than the copy)."""
    names = sorted(n for n in os.listdir(aar_dir) if os.path.isdir(os.path.join(aar_dir, n, 'res')))
    os.makedirs(out_res, exist_ok=True)
    for stale in set(os.listdir(out_res)) - set(names) - {n + '.done' for n in names}:
        p = os.path.join(out_res, stale)
        shutil.rmtree(p) if os.path.isdir(p) else os.remove(p)
    rw = None
    for n in names:
        src = os.path.join(aar_dir, n, 'res')
        dst = os.path.join(out_res, n)
        stamp = dst + '.done'
        if os.path.exists(stamp) and os.path.getmtime(stamp) >= max(os.path.getmtime(src),
                                                                     os.path.getmtime(__file__)):
            continue
        if rw is None:
            rw = Rewriter(framework_public(apk), collect_macros(aar_dir, names))
        shutil.rmtree(dst, ignore_errors=True)
        for folder in sorted(os.listdir(src)):
            if api_level(folder) >= 30:
                continue
            os.makedirs(os.path.join(dst, folder))
            for f in os.listdir(os.path.join(src, folder)):
                s, d = os.path.join(src, folder, f), os.path.join(dst, folder, f)
                if not f.endswith('.xml'):
                    shutil.copyfile(s, d)
                    continue
                tree = ET.parse(s)
                if folder.split('-')[0] == 'values':
                    rw.values(tree.getroot())
                else:
                    rw.other(tree.getroot())
                tree.write(d, encoding='utf-8', xml_declaration=True)
        open(stamp, 'w').close()
    return [os.path.join(out_res, n) for n in names]


# ---------------------------------------------------------------- type pins
VALUE_TYPES = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': None, 'public': None,
               'eat-comment': None, 'skip': None, 'enum': None, 'flag': None}


def resource_types(res_dirs):
    """{type: first resource name} over these res/ folders."""
    found = {}

    def add(t, n):
        if t and (t not in found or n < found[t]):
            found[t] = n
    for res in res_dirs:
        for folder in os.listdir(res):
            full = os.path.join(res, folder)
            if not os.path.isdir(full):
                continue
            t = folder.split('-')[0]
            for f in os.listdir(full):
                if t != 'values':
                    add(t, f.split('.')[0])
                    continue
                for tag, attrs in re.findall(r'<([\w-]+)((?:\s+[\w:]+="[^"]*")*)\s*/?>',
                                             open(os.path.join(full, f), encoding='utf-8').read()):
                    a = dict(re.findall(r'([\w:]+)="([^"]*)"', attrs))
                    if 'name' not in a or tag == 'resources':
                        continue
                    typ = a.get('type') if tag == 'item' else VALUE_TYPES.get(tag, tag)
                    if tag == 'attr' and a['name'].startswith('android:'):
                        continue
                    add(typ, a['name'])
    return found


def type_pins(app_res, aar_res_dirs, out):
    """aapt v1 fills the type slots no pin takes from 0x01 up, and 0x01 must be attr or empty: pin one
    resource of every type the public.xml of the app leaves unpinned to a free slot from 0x02 up."""
    pub = open(os.path.join(app_res, 'values', 'public.xml'), encoding='utf-8').read()
    used = {}
    for t, i in re.findall(r'<public type="(\w+)" name="[^"]+" id="0x7f([0-9a-f]{2})', pub):
        used[t] = int(i, 16)
    taken = set(used.values())
    slot = 2
    lines = []
    for t, name in sorted(resource_types([app_res] + aar_res_dirs).items()):
        if t in used:
            continue
        while slot in taken or slot == 1:
            slot += 1
        lines.append('    <public type="%s" name="%s" id="0x7f%02x0000" />' % (t, name, slot))
        taken.add(slot)
    os.makedirs(os.path.join(out, 'values'), exist_ok=True)
    text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(lines)
    write_if_changed(os.path.join(out, 'values', 'public.xml'), text)


def write_if_changed(path, text):
    if os.path.exists(path) and open(path, encoding='utf-8').read() == text:
        return
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


# ---------------------------------------------------------------- R classes
MAIN = 'com.beltera.tvapp'


def strip(src):
    src = re.sub(r'/\*.*?\*/', '', src, flags=re.S)
    return re.sub(r'(?m)//[^\n]*$', '', src)


def first_commit_pins(java):
    pins = {}
    for d, _, fs in os.walk(java):
        for f in fs:
            m = re.match(r'R\$([a-z]+)\.java$', f)
            if m:
                src = strip(open(os.path.join(d, f), encoding='utf-8').read())
                for n, v in re.findall(r'\b([A-Za-z_]\w*)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', src):
                    pins[(m.group(1), n)] = int(v, 0)
    return pins


def linked_ids(r_src):
    ids = {}
    for m in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', r_src, re.S):
        for n, v in re.findall(r'public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', m.group(2)):
            ids[(m.group(1), n)] = int(v, 0)
    return ids


def check(pins, ids):
    bad = ['%s/%s: R$ says 0x%08x, aapt gave %s' % (t, n, v, '0x%08x' % ids[(t, n)] if (t, n) in ids else 'none')
           for (t, n), v in sorted(pins.items()) if ids.get((t, n)) != v]
    if bad:
        sys.exit('link-resources: %d linked ids differ from the first commit\'s R$ files:\n  %s'
                 % (len(bad), '\n  '.join(bad[:50])))


def android_attrs(jar):
    out = subprocess.run(['javap', '-cp', jar, '-constants', 'android.R$attr'], capture_output=True,
                         text=True, check=True).stdout
    return {n: int(v) for n, v in re.findall(r'public static final int (\w+) = (-?\d+);', out)}


def restore_styleables(r_src, aar_dir, jar):
    """The rewrite drops android: attrs that Debian's framework (API 29) lacks (android:lStar): give each
    styleable back the entries the libraries' R.txt name, with the framework ids of android-all."""
    want = {}
    for d in sorted(os.listdir(aar_dir)):
        p = os.path.join(aar_dir, d, 'R.txt')
        if os.path.exists(p):
            for m in re.finditer(r'^int styleable (\w+?)_android_(\w+) \d+$', open(p).read(), re.M):
                want.setdefault(m.group(1), set()).add(m.group(2))
    framework = None
    for sty, attrs in sorted(want.items()):
        arr = re.search(r'public static final int\[\] %s = \{([^}]*)\};' % sty, r_src)
        if not arr:
            continue
        missing = {a for a in attrs if not re.search(r'int %s_android_%s = ' % (sty, a), r_src)}
        if not missing:
            continue
        if framework is None:
            framework = android_attrs(jar)
        old = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', arr.group(1))]
        names = {}
        for n, i in re.findall(r'public static final int %s_(\w+) = (\d+);' % sty, r_src):
            names[old[int(i)]] = n
        for a in missing:
            if a in framework:
                names[framework[a]] = 'android_' + a
        new = sorted(names)
        body = '\n            ' + ', '.join('0x%08x' % x for x in new) + '\n        '
        r_src = r_src.replace(arr.group(0), 'public static final int[] %s = {%s};' % (sty, body))
        r_src = re.sub(r'\n\s*public static final int %s_(\w+) = \d+;' % sty, '', r_src)
        idx = ''.join('\n        public static final int %s_%s = %d;' % (sty, names[x], k) for k, x in enumerate(new))
        r_src = r_src.replace('public static final int[] %s = {%s};' % (sty, body),
                              'public static final int[] %s = {%s};%s' % (sty, body, idx))
    return r_src


def code_packages(java):
    """Packages whose R the code reads: imports of X.R / X.R$type, qualified X.R.type refs, a file's own
    package when it reads R unqualified without importing one, and the packages of the R$ files."""
    pkgs = set()
    for d, _, fs in os.walk(java):
        for f in fs:
            if not (f.endswith('.kt') or f.endswith('.java')):
                continue
            src = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
            if 'R.' not in src and 'R$' not in src:
                continue
            src = strip(src)
            own = re.search(r'^\s*package\s+([\w.]+)', src, re.M)
            own = own.group(1) if own else ''
            if re.match(r'R\$[a-z]+\.java$', f):
                pkgs.add(own)
                continue
            imports = re.findall(r'^import\s+([\w.]+)\.R(?:\$[a-z]+)?(?:\s+as\s+\w+)?\s*;?\s*$', src, re.M)
            pkgs.update(imports)
            pkgs.update(q.rstrip('.') for q in re.findall(r'(?<![\w$.])((?:[a-z_]\w*\.)+)R[.$][a-z]+\.\w', src)
                        if not q.startswith('import'))
            if not imports and re.search(r'(?<![\w$.])R[.$][a-z]+\.\w', src):
                pkgs.add(own)
    pkgs.discard('android')
    return pkgs


def aar_packages(aar_dir):
    pkgs = set()
    for d in sorted(os.listdir(aar_dir)):
        r, m = os.path.join(aar_dir, d, 'R.txt'), os.path.join(aar_dir, d, 'AndroidManifest.xml')
        if os.path.exists(r) and os.path.getsize(r) > 0 and os.path.exists(m):
            p = re.search(r'<manifest[^>]*\spackage="([\w.]+)"', open(m, encoding='utf-8').read())
            if p:
                pkgs.add(p.group(1))
    return pkgs


def rclasses(root, aar_dir, r_dir, jar):
    main = os.path.join(r_dir, *MAIN.split('.'), 'R.java')
    r_src = strip(open(main, encoding='utf-8').read())
    r_src = re.sub(r'\n\s*\n', '\n', r_src)
    java = os.path.join(root, 'src', 'main', 'java')
    pins = first_commit_pins(java)
    check(pins, linked_ids(r_src))
    r_src = restore_styleables(r_src, aar_dir, jar)
    write_if_changed(main, r_src)
    pkgs = (code_packages(java) | aar_packages(aar_dir)) - {MAIN}
    keep = {main}
    for p in sorted(pkgs):
        path = os.path.join(r_dir, *p.split('.'), 'R.java')
        keep.add(path)
        write_if_changed(path, r_src.replace('package %s;' % MAIN, 'package %s;' % p, 1))
    for d, _, fs in os.walk(r_dir):
        for f in fs:
            if os.path.join(d, f) not in keep:
                os.remove(os.path.join(d, f))
    print('link-resources: R of %d packages; %d ids equal the R$ files' % (len(pkgs) + 1, len(pins)))


if __name__ == '__main__':
    cmd, args = sys.argv[1], sys.argv[2:]
    if cmd == 'rewrite':
        aar_dir, out, apk, app_res = args
        dirs = rewrite(aar_dir, os.path.join(out, 'aar-res'), apk)
        type_pins(app_res, dirs, os.path.join(out, 'res-pins'))
        print(os.path.join(out, 'res-pins'), *dirs)
    elif cmd == 'rclasses':
        rclasses(*args)
    else:
        sys.exit('unknown command ' + cmd)
