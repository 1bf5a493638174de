#!/usr/bin/env python3
"""Makes the R classes and the resource table with Debian's aapt (called by pom.xml in generate-sources).

- src/main/res and the res of each AAR go into one table; R is written for com.dortavan.eid, for each package
  whose R the compiled sources import, and for each AAR's package.
- The R.java files of the first commit keep their numbers: their names, where a resource of that name exists,
  go into a public.xml, so that aapt gives them the same ids.
- Robolectric finds the table through com/android/tools/test_config.properties.
"""
import glob, io, os, re, shutil, subprocess, sys, zipfile

base = sys.argv[1]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# the framework that Robolectric runs, for the ids of the attributes that FRAMEWORK lacks
ANDROID_ALL = ('/root/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/'
               'android-all-15-robolectric-14663667-2.jar')
target = os.path.join(base, 'target')
sources = os.path.join(target, 'included-sources')
aar_dir = os.path.join(target, 'aar')
out_r = os.path.join(target, 'generated-sources', 'r')
work = os.path.join(target, 'aapt')
res_src = os.path.join(base, 'src', 'main', 'res')
manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
app_package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)

# Packages whose R is written by hand in the first commit, and the names in them.
own_r = {}
r_files = {}
for path in glob.glob(os.path.join(sources, '**', 'R.java'), recursive=True):
    text = open(path).read()
    pkg = re.search(r'^package ([\w.]+);', text, re.M).group(1)
    r_files[pkg] = path
    kind = None
    for line in text.splitlines():
        m = re.search(r'class (\w+)', line)
        if m:
            kind = m.group(1)
        m = re.search(r'int (\w+) = (\d+);', line)
        if m and kind != 'styleable':
            own_r[(kind, m.group(1))] = int(m.group(2))

# Packages whose R the sources use.
wanted = set()
for path in glob.glob(os.path.join(sources, '**', '*.*'), recursive=True):
    if not path.endswith(('.java', '.kt')):
        continue
    text = open(path, encoding='utf-8', errors='replace').read()
    for m in re.finditer(r'^import ([\w.]+)\.R\b', text, re.M):
        wanted.add(m.group(1))
    for m in re.finditer(r'\b((?:[a-z]\w*\.)+[a-z]\w*)\.R\.[a-z]+\.', text):
        wanted.add(m.group(1))
    if re.search(r'(?<![\w.])R\.[a-z]+\.\w', text):
        pm = re.search(r'^package ([\w.]+)', text, re.M)
        if pm:
            wanted.add(pm.group(1))

# Each AAR: its classes (and libs) into the output folder, its res and manifest beside it.
classes = os.path.join(target, 'classes')
for aar in sorted(glob.glob(os.path.join(aar_dir, '*.aar'))):
    d = aar[:-4]
    if os.path.isdir(d):
        continue
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name.startswith('res/') or name == 'AndroidManifest.xml':
                z.extract(name, d)
            elif name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                with zipfile.ZipFile(io.BytesIO(z.read(name))) as jar:
                    jar.extractall(classes)

# The AARs' res, written for aapt2, in the forms that aapt (1) reads: <id> as <item type="id">, macros put in
# place, an attribute named twice in one styleable once.
shutil.rmtree(work, ignore_errors=True)
aar_res = []
macros = {}
for d in sorted(p for p in glob.glob(os.path.join(aar_dir, '*')) if os.path.isdir(p)):
    for path in glob.glob(os.path.join(d, 'res', 'values*', '*.xml')):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()

dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
framework_attrs = set(re.findall(r'spec resource 0x0101\w+ android:attr/(\w+)', dump))

# android attributes taken out of each styleable, put back into R after aapt
dropped = {}

def fix_styleable(m):
    seen = set()
    name = re.search(r'name="([^"]+)"', m.group(0)).group(1).replace('.', '_')
    def attr(a):
        if a.group(1) in seen:
            return ''
        if a.group(1).startswith('android:') and a.group(1)[8:] not in framework_attrs:
            dropped.setdefault(name, set()).add(a.group(1)[8:])
            return ''
        seen.add(a.group(1))
        return a.group(0)
    return re.sub(r'<attr name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', attr, m.group(0), flags=re.S)

for d in sorted(p for p in glob.glob(os.path.join(aar_dir, '*')) if os.path.isdir(p)):
    mf = os.path.join(d, 'AndroidManifest.xml')
    if os.path.exists(mf):
        wanted.add(re.search(r'package="([^"]+)"', open(mf).read()).group(1))
    if not os.path.isdir(os.path.join(d, 'res')):
        continue
    dest = os.path.join(work, 'aar', os.path.basename(d), 'res')
    # folders for API 30 and later name framework resources that the API 29 framework-res lacks
    shutil.copytree(os.path.join(d, 'res'), dest,
                    ignore=lambda folder, names: [n for n in names if re.search(r'-v(3\d)\b', n)])
    aar_res.append(dest)
    for path in glob.glob(os.path.join(dest, '*', '*.xml')):
        text = open(path, encoding='utf-8').read()
        new = re.sub(r'<id name="([^"]+)"\s*(?:/>|></id>)', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', new)
        for _ in range(3):
            new = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
        new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
        new = re.sub(r'<attr format="\w+" name="(android:\w+)"/>', r'<attr name="\1"/>', new)
        new = re.sub(r'<declare-styleable.*?</declare-styleable>', fix_styleable, new, flags=re.S)
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)
wanted -= set(r_files) | {app_package, 'android'}

# The app's res, with public.xml beside it.
res = os.path.join(work, 'res')
if os.path.isdir(res_src):
    shutil.copytree(res_src, res)
os.makedirs(os.path.join(res, 'values'), exist_ok=True)
defined = set()
made_ids = set()
values_ids = set()
for path in glob.glob(os.path.join(res, '*', '*')):
    folder = os.path.basename(os.path.dirname(path)).split('-')[0]
    text = open(path, encoding='utf-8', errors='replace').read() if path.endswith('.xml') else ''
    if folder == 'values':
        for m in re.finditer(r'<(string|color|dimen|style|attr|bool|integer|array|string-array|integer-array|plurals|drawable|item|declare-styleable)\b([^>]*)>', text):
            name = re.search(r'\bname="([^"]+)"', m.group(2))
            if not name:
                continue
            kind = m.group(1)
            if kind == 'item':
                t = re.search(r'\btype="(\w+)"', m.group(2))
                kind = t.group(1) if t else None
            kind = {'string-array': 'array', 'integer-array': 'array'}.get(kind, kind)
            if kind and kind != 'declare-styleable':
                defined.add((kind, name.group(1).replace('.', '_')))
            if kind == 'id':
                values_ids.add(name.group(1))
        for m in re.finditer(r'<attr name="(\w+)"', text):
            defined.add(('attr', m.group(1)))
    else:
        defined.add((folder, os.path.splitext(os.path.splitext(os.path.basename(path))[0])[0]))
    for m in re.finditer(r'@\+id/(\w+)', text):
        defined.add(('id', m.group(1)))
        # aapt makes no id from an @+id of res/xml (navigation graphs), so those are declared below
        if folder != 'xml':
            made_ids.add(m.group(1))
# every id that a layout names, declared once, so that aapt takes @id/x before the @+id/x that makes it
ids = set()
for path in glob.glob(os.path.join(work, '**', '*.xml'), recursive=True):
    ids.update(re.findall(r'@\+?id/(\w+)', open(path, encoding='utf-8', errors='replace').read()))
with open(os.path.join(res, 'values', 'generated_ids.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for name in sorted(ids - made_ids - values_ids):
        f.write('    <item type="id" name="%s" />\n' % name)
    f.write('</resources>\n')
with open(os.path.join(res, 'values', 'public.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for (kind, name), value in sorted(own_r.items(), key=lambda kv: kv[1]):
        # aapt 1 needs attr as the first type (0x7f01); the first commit's numbers put anim there and attr at
        # 0x7f04, so those two types keep the numbers aapt gives them
        if (kind, name) in defined and kind not in ('anim', 'attr'):
            f.write('    <public type="%s" name="%s" id="0x%08x" />\n' % (kind, name, value))
    f.write('</resources>\n')

shutil.rmtree(out_r, ignore_errors=True)
os.makedirs(out_r)
# The AARs' assets (libphonenumber's metadata ...) with src/main/assets, merged into the table for Robolectric
assets = os.path.join(target, 'merged-assets')
shutil.rmtree(assets, ignore_errors=True)
for aar in sorted(glob.glob(os.path.join(aar_dir, '*.aar'))):
    with zipfile.ZipFile(aar) as z:
        z.extractall(assets, [n for n in z.namelist() if n.startswith('assets/') and not n.endswith('/')])
if os.path.isdir(os.path.join(base, 'src', 'main', 'assets')):
    shutil.copytree(os.path.join(base, 'src', 'main', 'assets'), os.path.join(assets, 'assets'), dirs_exist_ok=True)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-S', res]
if os.path.isdir(os.path.join(assets, 'assets')):
    cmd += ['-A', os.path.join(assets, 'assets')]
for d in aar_res:
    cmd += ['-S', d]
cmd += ['-I', FRAMEWORK, '-J', out_r,
        '-F', os.path.join(work, 'resources.ap_')]
if wanted:
    cmd += ['--extra-packages', ':'.join(sorted(wanted))]
r = subprocess.run(cmd, capture_output=True, text=True)
sys.stderr.write(r.stderr[-20000:])
if r.returncode:
    sys.exit(r.returncode)

# The dropped attributes back into each styleable of each R: the id from android-all in the array (aapt sorts
# it by id), the index fields after it renumbered, a field for the attribute added.
javap = subprocess.run(['javap', '-constants', '-cp', ANDROID_ALL, 'android.R$attr'], capture_output=True, text=True)
if javap.returncode:
    sys.stderr.write('android attributes not put back into R: ' + javap.stderr)
attr_ids = {n: int(v) for n, v in re.findall(r'int (\w+) = (-?\d+);', javap.stdout)}
def restore(text):
    arrays = list(re.finditer(r'public static final int\[\] (\w+) = \{([^}]*)\};', text))
    out, pos = [], 0
    for i, m in enumerate(arrays):
        extra = {a: attr_ids[a] for a in dropped.get(m.group(1), ()) if a in attr_ids}
        old = [int(v, 16) for v in re.findall(r'0x\w+', m.group(2))]
        extra = {a: v for a, v in extra.items() if v not in old}
        if not extra:
            continue
        new = sorted(old + list(extra.values()))
        # the index fields of this styleable: up to the next array or the end of the class
        end = arrays[i + 1].start() if i + 1 < len(arrays) else text.find('\n    }', m.end())
        body = ',\n'.join('            ' + ', '.join('0x%08x' % v for v in new[j:j + 4]) for j in range(0, len(new), 4))
        out.append(text[pos:m.start()])
        out.append('public static final int[] %s = {\n%s\n        };' % (m.group(1), body))
        for a, v in sorted(extra.items()):
            out.append('\n        /**\n          <p>This symbol is the offset where the android:%s attribute\'s value can be found'
                       ' in the {@link #%s} array.\n          @attr name android:%s\n        */\n'
                       '        public static final int %s_android_%s = %d;' % (a, m.group(1), a, m.group(1), a, new.index(v)))
        out.append(re.sub(r'(public static final int \w+ = )(\d+);',
                          lambda f: '%s%d;' % (f.group(1), new.index(old[int(f.group(2))])), text[m.end():end]))
        pos = end
    return ''.join(out) + text[pos:]
for path in glob.glob(os.path.join(out_r, '**', 'R.java'), recursive=True):
    text = open(path).read()
    new = restore(text)
    if new != text:
        open(path, 'w').write(new)

# anim and attr take aapt's numbers (see public.xml above), so the first commit's own R files follow the app's R
# for those two types: their fields, and their styleables' arrays, sorted, with the index fields after them.
app_r = open(os.path.join(out_r, *app_package.split('.'), 'R.java')).read()
given = {k: {n: int(v, 16) for n, v in re.findall(r'int (\w+)=(0x\w+);', m)}
         for k, m in re.findall(r'public static final class (anim|attr) \{(.*?)\n    \}', app_r, re.S)}
for path in r_files.values():
    text = open(path).read()
    moved = {}
    for kind, ids in given.items():
        def follow(m):
            moved[int(m.group(3))] = ids.get(m.group(2), int(m.group(3)))
            return '%s%d;' % (m.group(1), moved[int(m.group(3))])
        text = re.sub(r'(?s)(?<=class %s \{).*?(?=\n    \})' % kind,
                      lambda b: re.sub(r'(public static final int (\w+) = )(\d+);', follow, b.group(0)), text)
    arrays = dict(re.findall(r'int\[\] (\w+) = \{([^}]*)\};', text))
    for name, body in arrays.items():
        mapped = [moved.get(int(v), int(v)) for v in re.findall(r'\d+', body)]
        new = sorted(mapped)
        text = text.replace('int[] %s = {%s};' % (name, body), 'int[] %s = {%s};' % (name, ', '.join(map(str, new))))
        text = re.sub(r'(public static final int %s_\w+ = )(\d+);' % name,
                      lambda m: '%s%d;' % (m.group(1), new.index(mapped[int(m.group(2))])), text)
    open(path, 'w').write(text)

config = os.path.join(classes, 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write('android_merged_manifest=%s\n' % manifest)
    f.write('android_resource_apk=%s\n' % os.path.join(work, 'resources.ap_'))
    f.write('android_merged_assets=%s\n' % os.path.join(assets, 'assets'))
    f.write('android_custom_package=%s\n' % app_package)
