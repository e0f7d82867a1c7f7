#!/usr/bin/env python3
"""The build's preparation step, run by Maven in generate-sources (see pom.xml).

1. target/included-sources: a link to each file of src/main/java that is not listed in
   build/excluded-sources.txt (the files that do not compile yet).
2. The AARs that maven-dependency-plugin copied to target/aars: their classes.jar (and libs/)
   are unpacked into target/classes, their res/ into target/aar/<name>/res, with the three edits
   Debian's aapt needs.
3. aapt compiles src/main/res with the AARs' res into target/hamlet.ap_ (the resource package
   Robolectric loads) and writes com.oplus.hamlet.R; each library package gets its R from its own
   R.txt with the app's ids.
4. com/android/tools/test_config.properties, which points Robolectric at the manifest and the
   resource package.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
JAVA = os.path.join(ROOT, 'src', 'main', 'java')
RES = os.path.join(ROOT, 'src', 'main', 'res')
ASSETS = os.path.join(ROOT, 'src', 'main', 'assets')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'com.oplus.hamlet'
# Packages whose R is the app's own R under another name.
EXTRA_PACKAGES = ['com.support.appcompat']


def newest(*paths):
    best = 0
    for path in paths:
        if os.path.isfile(path):
            best = max(best, os.path.getmtime(path))
        for base, _, names in os.walk(path):
            for name in names:
                best = max(best, os.path.getmtime(os.path.join(base, name)))
    return best


def link_sources():
    excluded = set()
    with open(os.path.join(ROOT, 'build', 'excluded-sources.txt')) as f:
        for line in f:
            line = line.strip()
            if line and not line.startswith('#'):
                excluded.add(line)
    out = os.path.join(TARGET, 'included-sources')
    wanted = set()
    for base, _, names in os.walk(JAVA):
        for name in names:
            rel = os.path.relpath(os.path.join(base, name), JAVA)
            if rel not in excluded and name.endswith(('.java', '.kt')):
                wanted.add(rel)
    missing = excluded - {os.path.relpath(os.path.join(b, n), JAVA) for b, _, ns in os.walk(JAVA) for n in ns}
    if missing:
        sys.exit('excluded-sources.txt names files that do not exist: ' + ', '.join(sorted(missing)))
    for base, _, names in os.walk(out):
        for name in names:
            path = os.path.join(base, name)
            if os.path.relpath(path, out) not in wanted:
                os.remove(path)
    for rel in wanted:
        path = os.path.join(out, rel)
        if not os.path.islink(path):
            os.makedirs(os.path.dirname(path), exist_ok=True)
            os.symlink(os.path.join(JAVA, rel), path)


def fix_xml(path, in_values):
    with open(path, encoding='utf-8') as f:
        text = f.read()
    fixed = text
    if in_values:
        fixed = re.sub(r'<id\s+name=', '<item type="id" name=', fixed)
        fixed = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r'\1/>', fixed)

        def styleable(m):
            return re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                          lambda a: re.sub(r'\s+format="[^"]*"', '', a.group(0)), m.group(0))
        fixed = re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, fixed, flags=re.S)
    else:
        fixed = fixed.replace('"@id/', '"@+id/')
    if fixed != text:
        with open(path, 'w', encoding='utf-8') as f:
            f.write(fixed)


def unpack_aars():
    aars = os.path.join(TARGET, 'aars')
    classes = os.path.join(TARGET, 'classes')
    libs = []
    for name in sorted(os.listdir(aars)):
        if not name.endswith('.aar'):
            continue
        dest = os.path.join(TARGET, 'aar', name[:-4])
        stamp = os.path.join(dest, '.unpacked')
        if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(os.path.join(aars, name)) \
                and os.path.isdir(os.path.join(classes, 'androidx')):
            libs.append(dest)
            continue
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(aars, name)) as z:
            z.extractall(dest)
        jars = [os.path.join(dest, 'classes.jar')]
        if os.path.isdir(os.path.join(dest, 'libs')):
            jars += [os.path.join(dest, 'libs', j) for j in os.listdir(os.path.join(dest, 'libs'))
                     if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if entry.endswith('.class') and not entry.startswith('META-INF'):
                            z.extract(entry, classes)
        res = os.path.join(dest, 'res')
        for base, _, names in os.walk(res):
            for n in names:
                if n.endswith('.xml'):
                    fix_xml(os.path.join(base, n), os.path.basename(base).startswith('values'))
        open(stamp, 'w').close()
        libs.append(dest)
    return libs


def read_symbols(path):
    """R.txt lines by (type, name): the whole line's value part."""
    table = {}
    with open(path) as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) == 4:
                table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def write_r(package, symbols, out):
    types = {}
    for (kind, name), (jtype, value) in sorted(symbols.items()):
        # A first-commit top-level R$<type> class of the package holds that type's ids itself.
        if not os.path.exists(os.path.join(JAVA, package.replace('.', os.sep), 'R$%s.java' % kind)):
            types.setdefault(kind, []).append((jtype, name, value))
    lines = ['/* Written by build/prepare.py from aapt\'s R.txt. */', 'package %s;' % package, '',
             'public final class R {']
    for kind in sorted(types):
        lines.append('    public static final class %s {' % kind)
        for jtype, name, value in types[kind]:
            lines.append('        public static final %s %s = %s;' % (jtype, name, value))
        lines.append('    }')
    lines.append('}')
    path = os.path.join(out, package.replace('.', os.sep), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('\n'.join(lines) + '\n')


def package_resources(libs):
    ap = os.path.join(TARGET, 'hamlet.ap_')
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    inputs = [RES, MANIFEST, ASSETS, os.path.join(TARGET, 'aars')]
    if os.path.exists(ap) and os.path.isdir(gen) and os.path.getmtime(ap) >= newest(*inputs):
        return ap
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST, '-I', FRAMEWORK,
           '-J', gen, '-F', ap, '--output-text-symbols', TARGET, '-S', RES]
    for lib in libs:
        if os.path.isdir(os.path.join(lib, 'res')):
            cmd += ['-S', os.path.join(lib, 'res')]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode:
        sys.exit('aapt failed:\n' + result.stdout + result.stderr)
    app = read_symbols(os.path.join(TARGET, 'R.txt'))
    for package in EXTRA_PACKAGES:
        write_r(package, app, gen)
    by_package = {}
    for lib in libs:
        rtxt = os.path.join(lib, 'R.txt')
        manifest = os.path.join(lib, 'AndroidManifest.xml')
        if not (os.path.exists(rtxt) and os.path.exists(manifest)) or os.path.getsize(rtxt) == 0:
            continue
        package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
        by_package.setdefault(package, {}).update(
            {key: app[key] for key in read_symbols(rtxt) if key in app})
    for package, symbols in by_package.items():
        if package != PACKAGE:
            write_r(package, symbols, gen)
    os.utime(ap)
    return ap


def test_config(ap):
    out = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (MANIFEST, ap, PACKAGE))


if __name__ == '__main__':
    link_sources()
    libs = unpack_aars()
    test_config(package_resources(libs))
