#!/usr/bin/env python3
"""Builds a resource package named `android` holding the public names of android-all's android.R (API 35)
that Debian's framework-res.apk (API 29) lacks, each with its exact id and a dummy value. aapt links the
resources against it first (-I) and framework-res.apk second; at run time Robolectric uses its own framework.
Usage: android-supplement.py ANDROID_ALL_JAR FRAMEWORK_RES_APK OUT_APK"""
import os, re, subprocess, sys, tempfile

jar, framework, out = sys.argv[1:4]
if os.path.exists(out):
    sys.exit(0)
dump = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout
public, count, t = {}, {}, None
for line in dump.splitlines():
    m = re.match(r'\s+type \d+ configCount=\d+ entryCount=(\d+)', line)
    if m:
        n, t = int(m[1]), None
    m = re.match(r'\s+spec resource 0x\w+ android:(\w+)/(\S+): flags=0x(\w+)', line)
    if m:
        t = m[1]
        count[t] = n
        if int(m[3], 16) & 0x40000000:
            public.setdefault(t, set()).add(m[2].replace('.', '_'))

types = 'anim animator array attr bool color dimen drawable fraction id integer interpolator layout menu mipmap ' \
        'plurals raw string style transition xml'.split()
javap = subprocess.run(['javap', '-constants', '-cp', jar] + ['android.R$' + t for t in types],
                       capture_output=True, text=True, check=True).stdout
missing = []
for line in javap.splitlines():
    m = re.search(r'class android\.R\$(\w+)', line)
    if m:
        t = m[1]
    m = re.search(r'static final int (\w+) = (\d+);', line)
    if m and m[1] not in public.get(t, ()):
        missing.append((t, m[1], int(m[2])))

value = {'attr': '<attr name="%s" format="reference|string|integer|boolean|color|float|dimension|fraction"/>',
         'bool': '<bool name="%s">false</bool>', 'color': '<color name="%s">#0000</color>',
         'dimen': '<dimen name="%s">0dp</dimen>', 'string': '<string name="%s">x</string>',
         'id': '<item type="id" name="%s"/>', 'array': '<array name="%s"/>',
         'drawable': '<drawable name="%s">#0000</drawable>', 'style': '<style name="%s" parent=""/>'}
# One pad entry per type so that each type counts at least as many entries as framework-res's (aapt trusts the
# first -I package's count).
for t in {t for t, _, _ in missing}:
    top = max(i for u, _, i in missing if u == t)
    pad = (top & 0xffff0000) + count.get(t, 0) - 1
    if pad > top:
        missing.append((t, 'aapt_supplement_pad', pad))

tmp = tempfile.mkdtemp()
os.makedirs(tmp + '/res/values')
with open(tmp + '/AndroidManifest.xml', 'w') as f:
    f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
with open(tmp + '/res/values/values.xml', 'w') as v, open(tmp + '/res/values/public.xml', 'w') as p:
    v.write('<resources>\n')
    p.write('<resources>\n')
    for t, name, i in missing:
        if t == 'style':
            name = name.replace('_', '.')
        v.write('  %s\n' % ('<attr name="lStar" format="float"/>' if name == 'lStar' else value[t] % name))
        p.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (t, name, i))
    v.write('</resources>\n')
    p.write('</resources>\n')
subprocess.run(['aapt', 'package', '-f', '-x', '-M', tmp + '/AndroidManifest.xml', '-S', tmp + '/res', '-F', out],
               check=True)
