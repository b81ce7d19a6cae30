#!/usr/bin/env python3
"""Build steps that Maven has no plug-in for (run by exec-maven-plugin in generate-sources).

1. Puts each AAR's classes.jar (and libs/*.jar) on the class path: unzipped into target/classes
   (test-only AARs into target/test-classes); the few still built on the support library are moved to AndroidX.
2. Compiles src/main/res (first, so it wins) and every AAR's res with Debian's aapt into the R classes of the
   app, of every R package the code names and of every AAR, and into target/resources.ap_ for Robolectric.
   Framework attributes newer than Debian's framework-res (API 29) come from a small add-on package whose ids
   are read from android-all's android.R$attr.
3. Writes the kotlinx.android.synthetic accessors for the layouts that the Kotlin sources import (typed View where the
   view's class is not in the build yet).
4. Lays out target/app-src: src/main/java minus the files named in build/left-out.txt.
5. Writes com/android/tools/test_config.properties for Robolectric.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
SRC = os.path.join(ROOT, 'src', 'main', 'java')
RES = os.path.join(ROOT, 'src', 'main', 'res')
ASSETS = os.path.join(ROOT, 'src', 'main', 'assets')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.evritec.orangerabbitplanet'
# R packages the code names besides the app's own and the AARs'
CODE_R_PACKAGES = ['com.evritec.orangerabbitplanet.spacetime', 'com.evritec.component.core',
                   'com.evritec.component.commonres', 'com.lzf.easyfloat', 'com.luck.picture.lib',
                   'com.jess.arms', 'com.shuyu.gsyvideoplayer', 'com.huawei.updatesdk']
ANDROID_NS = '{http://schemas.android.com/apk/res/android}'


def run(cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('failed: ' + ' '.join(cmd[:3]))
    return r.stdout


# AARs published with classes still on the support library: their class references are moved to AndroidX.
JETIFY = ('io.github.scwang90.',)
JETIFY_MAP = [(b'android/support/annotation/', b'androidx/annotation/'),
              (b'android/support/v4/content/', b'androidx/core/content/'),
              (b'android/support/v4/view/animation/', b'androidx/interpolator/view/animation/'),
              (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
              (b'android/support/v4/view/', b'androidx/core/view/'),
              (b'android/support/v4/widget/', b'androidx/core/widget/'),
              (b'android/support/v4/app/', b'androidx/fragment/app/'),
              (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout'),
              (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
              (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView')]


def jetify(data):
    """Rewrites a class file's constant-pool strings (class names, descriptors) from the support library to AndroidX."""
    out, i = bytearray(data[:10]), 10
    count = int.from_bytes(data[8:10], 'big')
    n = 1
    while n < count:
        tag = data[i]
        if tag == 1:
            ln = int.from_bytes(data[i + 1:i + 3], 'big')
            text = bytes(data[i + 3:i + 3 + ln])
            for old, new in JETIFY_MAP:
                text = text.replace(old, new)
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            i += 3 + ln
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}[tag]
            out += data[i:i + 1 + size]
            i += 1 + size
            n += 1 if tag in (5, 6) else 0
        n += 1
    return bytes(out + data[i:])


def unpack_aars():
    """classes of every AAR onto the class path; res folders kept for aapt."""
    main = sorted(glob.glob(os.path.join(T, 'aars', 'main', '*.aar')))
    names = {os.path.basename(a) for a in main}
    test = [a for a in sorted(glob.glob(os.path.join(T, 'aars', 'test', '*.aar'))) if os.path.basename(a) not in names]
    res_dirs, packages = [], []
    for aar, out in [(a, 'classes') for a in main] + [(a, 'test-classes') for a in test]:
        base = os.path.basename(aar)[:-4]
        x = os.path.join(T, 'aar-x', base)
        if not os.path.isdir(x):
            with zipfile.ZipFile(aar) as z:
                z.extractall(x)
        stamp = os.path.join(T, out, '.aar2-' + base)
        if not os.path.exists(stamp):
            for jar in [os.path.join(x, 'classes.jar')] + glob.glob(os.path.join(x, 'libs', '*.jar')):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        names = [n for n in z.namelist() if not n.startswith('META-INF/') or n.startswith('META-INF/services/')
                                 or n.endswith('.kotlin_module')]
                        z.extractall(os.path.join(T, out), names)
                        if base.startswith(JETIFY):
                            for n in names:
                                if n.endswith('.class'):
                                    f = os.path.join(T, out, n)
                                    data = jetify(open(f, 'rb').read())
                                    open(f, 'wb').write(data)
            os.makedirs(os.path.join(T, out), exist_ok=True)
            open(stamp, 'w').close()
        if out == 'classes':
            m = ET.parse(os.path.join(x, 'AndroidManifest.xml')).getroot()
            packages.append(m.get('package'))
            if os.path.isdir(os.path.join(x, 'res')):
                res_dirs.append(aapt_v1_res(x))
    return res_dirs, packages


def aapt_v1_res(x):
    """A copy of an AAR's res that aapt v1 reads: no <id name=../> in values, no format= on android: attrs,
    ids that layouts name before they define them declared at their first use."""
    src, dst = os.path.join(x, 'res'), os.path.join(x, 'res-v1')
    if os.path.isdir(dst):
        return dst
    shutil.copytree(src, dst)
    for f in glob.glob(os.path.join(dst, 'layout*', '*.xml')):
        s = open(f, encoding='utf-8').read()
        t = s.replace('"@id/', '"@+id/')
        if t != s:
            open(f, 'w', encoding='utf-8').write(t)
    for f in glob.glob(os.path.join(dst, 'values*', '*.xml')):
        s = open(f, encoding='utf-8').read()
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        t = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', t)
        t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', t)
        if t != s:
            open(f, 'w', encoding='utf-8').write(t)
    return dst


def framework_addon():
    """android: attributes of API 30+ at their real ids, as a second -I package for aapt."""
    apk = os.path.join(T, 'framework-addon.apk')
    if os.path.exists(apk):
        return apk
    have = set(re.findall(r'android:\^?attr(?:-private)?/(\w+)', run(['aapt', 'dump', 'resources', FRAMEWORK])))
    jar = glob.glob(os.path.expanduser('~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/*.jar'))[0]
    out = run(['javap', '-constants', '-cp', jar, 'android.R$attr'])
    d = os.path.join(T, 'framework-addon')
    os.makedirs(os.path.join(d, 'res', 'values'), exist_ok=True)
    attrs, public = [], []
    for name, val in re.findall(r'public static final int (\w+) = (-?\d+);', out):
        if name not in have:
            attrs.append(f'  <attr name="{name}" format="reference|string|integer|boolean|color|float|dimension|fraction|enum|flags"/>')
            public.append(f'  <public type="attr" name="{name}" id="0x{int(val) & 0xffffffff:08x}"/>')
    open(os.path.join(d, 'res', 'values', 'attrs.xml'), 'w').write('<resources>\n' + '\n'.join(attrs) + '\n</resources>\n')
    open(os.path.join(d, 'res', 'values', 'public.xml'), 'w').write('<resources>\n' + '\n'.join(public) + '\n</resources>\n')
    open(os.path.join(d, 'AndroidManifest.xml'), 'w').write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    run(['aapt', 'package', '-f', '-x', '-M', os.path.join(d, 'AndroidManifest.xml'), '-S', os.path.join(d, 'res'),
         '-I', FRAMEWORK, '-F', apk])
    return apk


def aapt(res_dirs, packages):
    rdir = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    extra = [p for p in dict.fromkeys(CODE_R_PACKAGES + packages) if p != APP_PACKAGE]
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST, '-I', FRAMEWORK, '-I', framework_addon(),
           '-S', RES]
    for d in res_dirs:
        cmd += ['-S', d]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    cmd += ['--extra-packages', ':'.join(extra), '-J', rdir, '-F', os.path.join(T, 'resources.ap_')]
    run(cmd)


# kotlinx.android.synthetic: what the removed compiler plug-in generated, written out as sources
VIEW_PACKAGES = {'View': 'android.view', 'ViewStub': 'android.view', 'SurfaceView': 'android.view',
                 'TextureView': 'android.view', 'WebView': 'android.webkit'}
SYNTHETIC_HELPER = '''package kotlinx.android.synthetic;

import android.view.View;

/** Looks views up for the generated synthetic properties; answers null where the view is missing, as they did. */
public final class SyntheticViews {
    private SyntheticViews() {}
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(Object owner, int id) {
        View v = null;
        if (owner instanceof android.app.Activity) v = ((android.app.Activity) owner).findViewById(id);
        else if (owner instanceof android.app.Dialog) v = ((android.app.Dialog) owner).findViewById(id);
        else if (owner instanceof androidx.fragment.app.Fragment) { View r = ((androidx.fragment.app.Fragment) owner).getView(); v = r == null ? null : r.findViewById(id); }
        else if (owner instanceof android.app.Fragment) { View r = ((android.app.Fragment) owner).getView(); v = r == null ? null : r.findViewById(id); }
        else if (owner instanceof View) v = ((View) owner).findViewById(id);
        return (T) v;
    }
}
'''
CONTAINERS = ['android.app.Activity', 'android.app.Dialog', 'androidx.fragment.app.Fragment', 'android.app.Fragment',
              'android.view.View']


def layout_views(path, seen=None):
    views = {}
    for el in ET.parse(path).iter():
        tag = el.tag
        if tag == 'include':
            inc = (el.get('layout') or '').replace('@layout/', '')
            ipath = os.path.join(RES, 'layout', inc + '.xml')
            if os.path.exists(ipath) and inc not in (seen or set()):
                for k, v in layout_views(ipath, (seen or set()) | {inc}).items():
                    views.setdefault(k, v)
            if el.get(ANDROID_NS + 'id'):
                views.setdefault(el.get(ANDROID_NS + 'id').split('/')[-1], 'android.view.View')
            continue
        vid = el.get(ANDROID_NS + 'id')
        if not vid or tag in ('merge', 'fragment', 'requestFocus'):
            continue
        if tag == 'view':
            tag = el.get('class') or 'android.view.View'
        cls = tag if '.' in tag else VIEW_PACKAGES.get(tag, 'android.widget') + '.' + tag
        views.setdefault(vid.split('/')[-1], cls)
    return views


def view_class_available(cls):
    """A layout's view class is in this build: the framework, an AAR, stubs/ or a source that compiles now."""
    if cls.startswith('android.'):
        return True
    rel = cls.replace('.', os.sep)
    return any(os.path.exists(p) for p in (os.path.join(T, 'classes', rel + '.class'), os.path.join(T, 'app-src', rel + '.java'),
                                           os.path.join(T, 'app-src', rel + '.kt'), os.path.join(ROOT, 'stubs', rel + '.java'),
                                           os.path.join(ROOT, 'stubs', rel + '.kt')))


def synthetics(sources):
    out = os.path.join(T, 'generated-sources', 'synthetic')
    shutil.rmtree(out, ignore_errors=True)
    layouts = set()
    for f in sources:
        if f.endswith('.kt'):
            layouts.update(re.findall(r'^import kotlinx\.android\.synthetic\.main\.(\w+)\.', open(f, encoding='utf-8').read(), re.M))
    if not layouts:
        return
    d = os.path.join(out, 'kotlinx', 'android', 'synthetic')
    os.makedirs(d)
    open(os.path.join(d, 'SyntheticViews.java'), 'w').write(SYNTHETIC_HELPER)
    for layout in sorted(layouts):
        path = os.path.join(RES, 'layout', layout + '.xml')
        if not os.path.exists(path):
            continue
        views = layout_views(path)
        for pkg, containers in [('', CONTAINERS), ('.view', ['android.view.View'])]:
            lines = [f'@file:Suppress("UNCHECKED_CAST", "unused")', f'package kotlinx.android.synthetic.main.{layout}{pkg}', '',
                     'import kotlinx.android.synthetic.SyntheticViews', f'import {APP_PACKAGE}.R', '']
            for vid, cls in sorted(views.items()):
                cls = cls if view_class_available(cls) else 'android.view.View'
                for c in containers:
                    lines.append(f'val {c}.{vid} get() = SyntheticViews.find<{cls}>(this, R.id.{vid})')
            pd = os.path.join(out, 'kotlinx', 'android', 'synthetic', 'main', layout, *(['view'] if pkg else []))
            os.makedirs(pd, exist_ok=True)
            open(os.path.join(pd, 'Synthetic.kt'), 'w').write('\n'.join(lines) + '\n')


def app_sources():
    """target/app-src: the first commit's sources that compile, i.e. all but build/left-out.txt."""
    left = set()
    for line in open(os.path.join(ROOT, 'build', 'left-out.txt'), encoding='utf-8'):
        line = line.split('#')[0].strip()
        if line:
            left.add(line)
    out = os.path.join(T, 'app-src')
    shutil.rmtree(out, ignore_errors=True)
    kept = []
    for dp, _, fs in os.walk(SRC):
        for f in fs:
            p = os.path.join(dp, f)
            rel = os.path.relpath(p, ROOT)
            if rel in left:
                continue
            dst = os.path.join(out, os.path.relpath(p, SRC))
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(p, dst)
            kept.append(p)
    return kept


def test_config():
    d = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'test_config.properties'), 'w').write(
        f'android_resource_apk={os.path.join(T, "resources.ap_")}\n'
        f'android_merged_manifest={MANIFEST}\n'
        f'android_custom_package={APP_PACKAGE}\n')


if __name__ == '__main__':
    res_dirs, packages = unpack_aars()
    aapt(res_dirs, packages)
    kept = app_sources()
    synthetics(glob.glob(os.path.join(SRC, "**", "*.kt"), recursive=True) + glob.glob(os.path.join(ROOT, "stubs", "**", "*.kt"), recursive=True))
    test_config()
