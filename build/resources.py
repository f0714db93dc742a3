#!/usr/bin/env python3
"""The resources step: Debian's aapt makes one resources apk from the manifest, the app's res/ and the libraries'
res/ (each AAR's, rewritten where aapt 1 needs it), and writes each library package's R.java (only the symbols of
that AAR's R.txt, with the ids of the table, fields non-final). aapt's R for the app is not used: the committed
R classes are the app's; APP_RES/values/public.xml pins their ids, and the step fails unless every field of each of
them (styleable arrays and indices too) equals the table.
Usage: resources.py AARS_DIR MANIFEST APP_RES SUPPLEMENT_APK FRAMEWORK_RES_APK OUT_APK R_SOURCES_DIR"""
import glob, os, re, shutil, struct, subprocess, sys, zipfile
from xml.dom import minidom

aars, manifest, app_res, supplement, framework, out_apk, r_dir = sys.argv[1:8]
work = out_apk + '.work'
committed = glob.glob(os.path.dirname(manifest) + '/java/com/daltevo/*/R.java')
committed += glob.glob(os.path.dirname(manifest) + '/java/com/sp/shuftipro_sdk/R.java')
inputs = [manifest, supplement, __file__] + glob.glob(aars + '/*.aar') + committed
inputs += glob.glob(app_res + '/**', recursive=True) if os.path.isdir(app_res) else []
assets = os.path.join(os.path.dirname(app_res), 'assets')  # the SDK's data files (phone codes, reason phrases)
inputs += glob.glob(assets + '/**', recursive=True)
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



# aapt aborts unless attr is type 0x01; the committed R has anim at 0x01 and attr at 0x03. Swap the two type bytes in
# the pins before aapt and back in its output: the table (type names, type ids, every reference of package 0x7f, bag
# parents and keys), the compiled XML files and R.txt. Order within a type stays, so sorted lists stay sorted.
def swap(v):
    return v ^ 0x20000 if v >> 24 == 0x7f and v >> 16 & 0xff in (1, 3) else v


def swap_value(b, at):  # a Res_value at `at`: reference, attribute or their dynamic forms
    if b[at + 3] in (1, 2, 7, 8):
        struct.pack_into('<I', b, at + 4, swap(struct.unpack_from('<I', b, at + 4)[0]))


def swap_arsc(b):
    pos = struct.unpack_from('<H', b, 2)[0]
    while pos < len(b):
        kind, header, size = struct.unpack_from('<HHI', b, pos)
        if kind == 0x200 and struct.unpack_from('<I', b, pos + 8)[0] == 0x7f:
            pool = pos + struct.unpack_from('<I', b, pos + 268)[0]
            offsets = pool + struct.unpack_from('<H', b, pool + 2)[0]
            b[offsets:offsets + 4], b[offsets + 8:offsets + 12] = b[offsets + 8:offsets + 12], b[offsets:offsets + 4]
            chunk = pos + header
            while chunk < pos + size:
                ckind, cheader, csize = struct.unpack_from('<HHI', b, chunk)
                if ckind in (0x201, 0x202) and b[chunk + 8] in (1, 3):
                    b[chunk + 8] ^= 2
                if ckind == 0x201:
                    count, start = struct.unpack_from('<II', b, chunk + 12)
                    for i in range(count):
                        offset = struct.unpack_from('<I', b, chunk + cheader + 4 * i)[0]
                        if offset == 0xffffffff:
                            continue
                        entry = chunk + start + offset
                        esize, flags = struct.unpack_from('<HH', b, entry)
                        if not flags & 1:
                            swap_value(b, entry + esize)
                            continue
                        parent, n = struct.unpack_from('<II', b, entry + 8)
                        struct.pack_into('<I', b, entry + 8, swap(parent))
                        maps = []
                        for k in range(n):
                            at = entry + esize + 12 * k
                            swap_value(b, at + 4)
                            maps.append(struct.pack('<I', swap(struct.unpack_from('<I', b, at)[0])) + b[at + 4:at + 12])
                        b[entry + esize:entry + esize + 12 * n] = b''.join(sorted(maps, key=lambda m: m[3::-1]))
                chunk += csize
        pos += size


def swap_xml(b):
    pos = 8
    while pos < len(b):
        kind, header, size = struct.unpack_from('<HHI', b, pos)
        if kind == 0x180:
            for at in range(pos + header, pos + size, 4):
                struct.pack_into('<I', b, at, swap(struct.unpack_from('<I', b, at)[0]))
        elif kind == 0x102:
            start, step, n = struct.unpack_from('<HHH', b, pos + header + 8)
            for i in range(n):
                swap_value(b, pos + header + start + step * i + 12)
        elif kind == 0x104:
            swap_value(b, pos + header + 4)
        pos += size


def swap_text(text):
    return re.sub(r'0x7f0([13])', lambda m: '0x7f0' + '31'['13'.index(m[1])], text)


if os.path.isdir(app_res):
    edit(work + '/res/app/values/public.xml', lambda t: re.sub(
        r'(type="(?:attr|anim)" name="[^"]+" id=")(0x7f0[13])', lambda m: m[1] + swap_text(m[2]), t))

os.makedirs(work + '/gen')
cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--non-constant-id', '-M', manifest, '-I', supplement,
       '-I', framework, '-F', out_apk + '.tmp', '-J', work + '/gen', '--output-text-symbols', work]
if os.path.isdir(assets):
    cmd += ['-A', assets]
aapt = subprocess.run(cmd + [a for d in dirs for a in ('-S', d)], capture_output=True, text=True)
for line in aapt.stderr.splitlines():
    if 'is beyond type entryCount' not in line and 'entry count inconsistent' not in line:
        print(line, file=sys.stderr)
if aapt.returncode:
    sys.exit('aapt failed')

with zipfile.ZipFile(out_apk + '.tmp') as z, zipfile.ZipFile(out_apk + '.swapped', 'w') as out:
    for info in z.infolist():
        data = bytearray(z.read(info))
        if info.filename == 'resources.arsc':
            swap_arsc(data)
        elif data[:4] == b'\x03\x00\x08\x00':
            swap_xml(data)
        out.writestr(info, bytes(data))
os.replace(out_apk + '.swapped', out_apk + '.tmp')
edit(work + '/R.txt', swap_text)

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

# Every field of every committed R class must equal the table: a missing or mis-pinned resource fails the build.
wrong = []
for path in committed:
    t = None
    for line in open(path):
        m = re.search(r'class (\w+) \{', line)
        t = m[1] if m else t
        m = re.search(r'int(\[\])? (\w+) ?= ?\{?([^};]*)\}?;', line)
        if m:
            given = [int(v) for v in m[3].split(',') if v.strip()]
            kind, value = table.get((t, m[2]), ('', ''))
            have = [int(v, 0) for v in re.findall(r'0x\w+|\d+', value)]
            if kind != 'int' + (m[1] or '') or have != given:
                wrong.append('%s: R.%s.%s is %s, the table has %s' % (path, t, m[2], m[3], value or 'nothing'))
if wrong:
    sys.exit('\n'.join(wrong + ['%d fields of the committed R classes differ from the resource table' % len(wrong)]))
os.replace(out_apk + '.tmp', out_apk)
