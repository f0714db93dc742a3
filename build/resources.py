#!/usr/bin/env python3
"""The resources step: Debian's aapt makes one resources apk from the manifest, the app's res/ and the libraries'
res/ (each AAR's, rewritten where aapt 1 needs it), and writes each library package's R.java (only the symbols of
that AAR's R.txt, with the ids of the table, fields non-final). aapt's R for the app is not used: the committed
R classes are the app's.
Usage: resources.py AARS_DIR MANIFEST APP_RES SUPPLEMENT_APK FRAMEWORK_RES_APK OUT_APK R_SOURCES_DIR"""
import glob, os, re, shutil, subprocess, sys, zipfile
from xml.dom import minidom

aars, manifest, app_res, supplement, framework, out_apk, r_dir = sys.argv[1:8]
work = out_apk + '.work'
inputs = [manifest, supplement, __file__] + glob.glob(aars + '/*.aar')
inputs += glob.glob(app_res + '/**', recursive=True) if os.path.isdir(app_res) else []
if os.path.isdir(r_dir) and os.path.exists(out_apk) and os.path.getmtime(out_apk) > max(map(os.path.getmtime, inputs)):
    sys.exit(0)
shutil.rmtree(work, ignore_errors=True)

# Each AAR's res/ and R.txt aside; material's res/ goes right after the app's (the first -S wins).
libs = []  # (package, res dir or None, R.txt lines)
for aar in sorted(glob.glob(aars + '/*.aar'), key=lambda a: 'com.google.android.material.' not in a):
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        if 'R.txt' not in names:
            continue
        package = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode())[1]
        res = work + '/res/' + os.path.basename(aar)[:-4]
        z.extractall(res + '.aar', [n for n in names if n.startswith('res/')])
        res = res + '.aar/res' if os.path.isdir(res + '.aar/res') else None
        libs.append((package, res, z.read('R.txt').decode().splitlines()))
dirs = [d for _, d, _ in libs if d]
if os.path.isdir(app_res):
    shutil.copytree(app_res, work + '/res/app')
    dirs.insert(0, work + '/res/app')
files = [f for d in dirs for f in glob.glob(d + '/*/*.xml')]


def is_values(path):
    return os.path.basename(os.path.dirname(path)).startswith('values')


def edit(path, change):
    with open(path, encoding='utf-8') as f:
        text = f.read()
    new = change(text)
    if new != text:
        with open(path, 'w', encoding='utf-8') as f:
            f.write(new)


# aapt 1 knows no <macro>: expand each @macro/x use, drop the definitions.
macros = {}
for f in files:
    if is_values(f):
        for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', open(f, encoding='utf-8').read(), re.S):
            macros[m[1]] = m[2].strip()


def expand(text):
    while '@macro/' in text:
        text = re.sub(r'@macro/(\w+)', lambda m: macros[m[1]], text)
    return text


def values(text):
    """<macro> out, <id> as <item type="id">, no format on android: attrs in styleables, percent dimens as fractions."""
    text = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'<id\b', '<item type="id"', text).replace('</id>', '</item>')
    text = re.sub(r'<attr (format="[^"]*" )?(name="android:[^"]*")( format="[^"]*")?', r'<attr \2', text)
    return re.sub(r'<dimen (name="[^"]+")>([^<]*%)</dimen>', r'<item type="dimen" format="fraction" \1>\2</item>', text)


def inline(path):
    """Writes each <aapt:attr> element's content to its own file and references that file instead."""
    doc = minidom.parse(path)
    root, folder = doc.documentElement, os.path.dirname(path)
    for i, a in enumerate(doc.getElementsByTagName('aapt:attr')):
        name = a.getAttribute('name')
        kind = {'android:drawable': 'drawable', 'android:animation': 'animator'}[name]
        inner = next(c for c in a.childNodes if c.nodeType == c.ELEMENT_NODE)
        for k, v in root.attributes.items():
            if k.startswith('xmlns:'):
                inner.setAttribute(k, v)
        file = '%s_aapt_%d' % (os.path.basename(path)[:-4], i)
        target = os.path.join(os.path.dirname(folder), kind + re.sub(r'^[a-z]+', '', os.path.basename(folder)))
        os.makedirs(target, exist_ok=True)
        with open('%s/%s.xml' % (target, file), 'w', encoding='utf-8') as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n' + inner.toxml())
        a.parentNode.setAttribute(name, '@%s/%s' % (kind, file))
        a.parentNode.removeChild(a)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(doc.toxml())


for f in files:
    if is_values(f):
        edit(f, lambda t: expand(values(t)))
    else:  # an @id/x may come before the @+id/x that defines it
        edit(f, lambda t: expand(t).replace('"@id/', '"@+id/'))
        if 'aapt:attr' in open(f, encoding='utf-8').read():
            inline(f)

# aapt 1 has no navigation type: graph X becomes xml/aapt_nav_X plus an alias navigation/X (NavInflater follows it).
for d in dirs:
    graphs = glob.glob(d + '/navigation/*.xml')
    if graphs:
        os.makedirs(d + '/xml', exist_ok=True)
        with open(d + '/values/aapt_nav.xml', 'w') as f:
            f.write('<resources>\n')
            for g in graphs:
                x = os.path.basename(g)[:-4]
                os.rename(g, '%s/xml/aapt_nav_%s.xml' % (d, x))
                f.write('  <item type="navigation" name="%s">@xml/aapt_nav_%s</item>\n' % (x, x))
            f.write('</resources>\n')
        os.rmdir(d + '/navigation')

os.makedirs(work + '/gen')
cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--non-constant-id', '-M', manifest, '-I', supplement,
       '-I', framework, '-F', out_apk + '.tmp', '-J', work + '/gen', '--output-text-symbols', work]
aapt = subprocess.run(cmd + [a for d in dirs for a in ('-S', d)], capture_output=True, text=True)
for line in aapt.stderr.splitlines():
    if 'is beyond type entryCount' not in line and 'entry count inconsistent' not in line:
        print(line, file=sys.stderr)
if aapt.returncode:
    sys.exit('aapt failed')

# One R.java per library package: the symbols of its AAR's R.txt that the table holds, with the table's ids.
table = {}
for line in open(work + '/R.txt'):
    kind, t, name, value = line.split(' ', 3)
    table[t, name] = (kind, value.strip())
packages = {}
for package, _, lines in libs:
    packages.setdefault(package, set()).update(tuple(s.split()[1:3]) for s in lines if s.strip())
shutil.rmtree(r_dir, ignore_errors=True)
for package, symbols in packages.items():
    if not symbols:
        continue
    os.makedirs(r_dir + '/' + package.replace('.', '/'), exist_ok=True)
    with open('%s/%s/R.java' % (r_dir, package.replace('.', '/')), 'w') as f:
        f.write('// Written by build/resources.py from the resources apk\'s table.\npackage %s;\n\n' % package)
        f.write('public final class R {\n')
        for t in sorted({t for t, _ in symbols}):
            f.write('  public static final class %s {\n' % t)
            for name in sorted(n for u, n in symbols if u == t and (u, n) in table):
                kind, value = table[t, name]
                f.write('    public static %s %s = %s;\n' % (kind, name, value))
            f.write('  }\n')
        f.write('}\n')
os.replace(out_apk + '.tmp', out_apk)
