#!/usr/bin/env python3
"""Rewrites unpacked AAR res/ folders (in place) into what Debian's aapt v1 reads: aapt2-only
<macro> definitions are inlined where @macro/ names them, <id name=".."/> becomes an id item,
a percentage dimen becomes a fraction item, framework attrs lose the format that aapt v1 refuses to redefine, android:lStar (API 31) goes,
a layout's @id/ reference to an id declared further down becomes @+id/, and folders for API levels
above Debian's framework-res (29) go."""
import os, re, shutil, sys

for root in sys.argv[1:]:
    for d, subdirs, _ in os.walk(root):
        for sd in list(subdirs):
            m = re.search(r'-v(\d+)$', sd)
            if m and int(m.group(1)) > 29:
                shutil.rmtree(os.path.join(d, sd))
                subdirs.remove(sd)

files = [os.path.join(d, f) for root in sys.argv[1:] for d, _, fs in os.walk(root) for f in fs if f.endswith('.xml')]
macro_def = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>\s*')
macros = {}
for p in files:
    for name, value in macro_def.findall(open(p, encoding='utf-8').read()):
        macros[name] = value.strip()
for p in files:
    s = open(p, encoding='utf-8').read()
    t = macro_def.sub('', s)
    for _ in range(5):
        t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], t)
    t = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', t)
    t = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', t)
    t = t.replace('<attr name="android:lStar"/>', '')
    t = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', t)
    t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', t)
    if '/layout' in p:
        t = re.sub(r'="@id/', '="@+id/', t)
    if t != s:
        open(p, 'w', encoding='utf-8').write(t)
