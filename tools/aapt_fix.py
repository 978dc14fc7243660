#!/usr/bin/env python3
"""aapt_fix.py NEWER_ATTRS STAGED_RES_DIR...
Folders for API 30 and up (framework resources newer than framework-res API 29) are dropped.
Makes AAR value resources readable by Debian's aapt v1: <macro> (aapt2 only) is removed and every @macro/x
reference is replaced by the macro's value; a layout's forward @id/x becomes @+id/x; a format on an android: attribute inside a styleable (which aapt v1
takes for a redefinition) is dropped, a percent dimen becomes a fraction item, and an item, even over several lines, that sets a NEWER_ATTRS attribute."""
import glob, os, re, shutil, sys

newer = sys.argv[1]
for root in sys.argv[2:]:
    for d in glob.glob(f'{root}/*-v3[0-9]*'):
        shutil.rmtree(d)
    files = glob.glob(f'{root}/values*/*.xml')
    macros = {}
    for f in files:
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()
    for f in glob.glob(f'{root}/*/*.xml'):
        s = open(f, encoding='utf-8').read()
        t = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', s)
        for _ in range(3):
            t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
        t = re.sub(r'<item name="android:(%s)">.*?</item>' % newer, '', t, flags=re.S)
        if '/values' not in f:
            t = t.replace('"@id/', '"@+id/')
        t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
        t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
        if t != s:
            open(f, 'w', encoding='utf-8').write(t)
