#!/usr/bin/env python3
"""Jetifier for one AAR (what the Android Gradle plugin's jetifier does): rewrites the support
library class names in the class files of classes.jar to their AndroidX names.
io.github.scwang90:refresh-layout-kernel:2.1.0 (and its classic header and footer) is built against
android.support.*; without this, SmartRefreshLayout's supertype android.support.v4.view.NestedScrollingParent
is missing.
usage: jetify.py <file.aar>   (rewritten in place)"""
import io, re, struct, sys, zipfile

MAP = {
    'android/support/v4/view/NestedScrollingChildHelper': 'androidx/core/view/NestedScrollingChildHelper',
    'android/support/v4/view/NestedScrollingParentHelper': 'androidx/core/view/NestedScrollingParentHelper',
    'android/support/v4/view/NestedScrollingParent': 'androidx/core/view/NestedScrollingParent',
    'android/support/v4/view/NestedScrollingChild': 'androidx/core/view/NestedScrollingChild',
    'android/support/v4/view/ScrollingView': 'androidx/core/view/ScrollingView',
    'android/support/v4/view/ViewCompat': 'androidx/core/view/ViewCompat',
    'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
    'android/support/v4/widget/NestedScrollView': 'androidx/core/widget/NestedScrollView',
    'android/support/v4/content/ContextCompat': 'androidx/core/content/ContextCompat',
    'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView',
    'android/support/design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
    'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
    'android/support/v4/app/FragmentActivity': 'androidx/fragment/app/FragmentActivity',
    'android/support/v4/app/FragmentManager': 'androidx/fragment/app/FragmentManager',
    'android/support/v4/app/Fragment': 'androidx/fragment/app/Fragment',
}
PAT = re.compile(rb'android([/.])support\1(?:annotation|v4\1view|v4\1widget|v4\1content|v4\1app|v7\1widget|design\1widget)\1[A-Za-z0-9_]+')


def sub(m):
    sep = m.group(1).decode()
    name = m.group(0).decode().replace('.', '/')
    if name.startswith('android/support/annotation/'):
        new = 'androidx/annotation/' + name.rsplit('/', 1)[1]
    elif name in MAP:
        new = MAP[name]
    else:
        raise SystemExit('no AndroidX name for ' + name)
    return new.replace('/', sep).encode()


def rewrite_class(data):
    out = io.BytesIO()
    out.write(data[:10])
    count = struct.unpack('>H', data[8:10])[0]
    i, pos = 1, 10
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            s = PAT.sub(sub, data[pos + 3:pos + 3 + n])
            out.write(bytes([1]) + struct.pack('>H', len(s)) + s)
            pos += 3 + n
        else:
            out.write(data[pos:pos + 1 + sizes[tag]])
            pos += 1 + sizes[tag]
        i += 2 if tag in (5, 6) else 1
    out.write(data[pos:])
    return out.getvalue()


def rewrite_jar(data):
    src, buf = zipfile.ZipFile(io.BytesIO(data)), io.BytesIO()
    with zipfile.ZipFile(buf, 'w', zipfile.ZIP_DEFLATED) as dst:
        for e in src.infolist():
            b = src.read(e)
            dst.writestr(e, rewrite_class(b) if e.filename.endswith('.class') else b)
    return buf.getvalue()


aar = sys.argv[1]
with zipfile.ZipFile(aar) as z:
    entries = [(e, z.read(e)) for e in z.infolist()]
with zipfile.ZipFile(aar, 'w', zipfile.ZIP_DEFLATED) as z:
    for e, b in entries:
        z.writestr(e, rewrite_jar(b) if e.filename == 'classes.jar' else b)
