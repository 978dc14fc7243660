"""nav_r.py GEN NAVDIR: aapt v1 compiles the navigation graphs as xml resources; give every generated R class
a navigation class with the same ids, as aapt2 would (R.navigation.x == R.xml.x)."""
import os, re, sys

gen, nav = sys.argv[1], sys.argv[2]
names = [f[:-4] for f in os.listdir(nav) if f.endswith('.xml')]
for root, _, files in os.walk(gen):
    if 'R.java' not in files:
        continue
    path = os.path.join(root, 'R.java')
    src = open(path).read()
    xml = re.search(r'public static final class xml \{(.*?)\n    \}', src, re.S)
    if not xml or 'class navigation' in src:
        continue
    fields = [l for l in xml.group(1).splitlines() if any(re.search(r'\b%s\b' % n, l) for n in names)]
    block = '    public static final class navigation {\n' + '\n'.join(fields) + '\n    }\n'
    src = src[:src.rindex('}')] + block + '}\n'
    open(path, 'w').write(src)
