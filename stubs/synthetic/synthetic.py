#!/usr/bin/env python3
"""Stand-in for the kotlinx.android.synthetic compiler plugin, which can't run with this Kotlin compiler.

For each layout L in res/layout*/ it writes the packages kotlinx.android.synthetic.main.L (view properties on
Activity, Dialog, androidx Fragment and LayoutContainer, as the plugin has them) and kotlinx.android.synthetic.main.L.view
(on View), one property for each @+id in the layout, of its XML tag's type as a platform type (the plugin's are
flexible: `?.` on a view that isn't there gives null), each calling findViewById(R.id.x).
A tag naming one of the app's own classes that isn't in the build (pom.xml's add-source folders) is typed as View,
or, when the scope is "all" (the whole-tree compile), that src.files didn't copy (the left.out files).
Usage: synthetic.py <app package> <res dir> <output dir> [build|all]
"""
import os, re, sys
import xml.etree.ElementTree as ET

ANDROID = "{http://schemas.android.com/apk/res/android}"
VIEW_PACKAGE = {"View": "android.view", "ViewStub": "android.view", "SurfaceView": "android.view",
                "TextureView": "android.view", "WebView": "android.webkit"}


def view_type(tag):
    if tag == "view" or tag in ("include", "merge", "fragment", "requestFocus", "tag"):
        return "android.view.View"
    if "." in tag:
        return tag
    return VIEW_PACKAGE.get(tag, "android.widget") + "." + tag


def build_folders(base):
    """The source folders that pom.xml's add-source lists for the build (the first such list)."""
    try:
        pom = open(os.path.join(base, "pom.xml")).read()
    except OSError:
        return None
    m = re.search(r"<id>subset</id>.*?<sources>(.*?)</sources>", pom, re.S)
    if not m:
        return None
    subst = {"${src}": os.path.join(base, "src/main/java"), "${project.basedir}": base,
             "${project.build.directory}": os.path.join(base, "target")}
    folders = []
    for src in re.findall(r"<source>(.*?)</source>", m.group(1)):
        for k, v in subst.items():
            src = src.replace(k, v)
        folders.append(os.path.normpath(src))
    return folders


def in_build(app, typ, base, folders):
    if folders is None or not typ.startswith(app + "."):
        return True
    rel = typ.replace(".", "/")
    if typ.count(".") == app.count(".") + 1:
        return True  # the root package is always in the build
    for ext in (".kt", ".java"):
        path = os.path.normpath(os.path.join(base, "src/main/java", rel + ext))
        if os.path.exists(path) and any(path.startswith(f + os.sep) for f in folders):
            return True
        if os.path.exists(os.path.join(base, "target/generated-sources/files", rel + ext)):
            return True  # a single file in the build (pom.xml's src.files)
    return False


def layout_ids(path):
    ids = {}
    for el in ET.parse(path).getroot().iter():
        value = el.get(ANDROID + "id") or ""
        m = re.match(r"@\+?id/(\w+)$", value)
        if m and m.group(1) not in ids:
            ids[m.group(1)] = view_type(el.get("class") if el.tag == "view" and el.get("class") else el.tag)
    return ids


def main(app, res, out, scope="build"):
    base = os.path.normpath(os.path.join(res, "..", "..", ".."))
    folders = [] if scope == "all" else build_folders(base)
    layouts = {}
    for d in sorted(os.listdir(res)) if os.path.isdir(res) else []:
        if d == "layout" or d.startswith("layout-"):
            for f in sorted(os.listdir(os.path.join(res, d))):
                if f.endswith(".xml"):
                    ids = layouts.setdefault(f[:-4], {})
                    for k, v in layout_ids(os.path.join(res, d, f)).items():
                        ids.setdefault(k, v if in_build(app, v, base, folders) else "android.view.View")
    for name, ids in layouts.items():
        for view in (False, True):
            pkg = "kotlinx.android.synthetic.main." + name + (".view" if view else "")
            lines = ["@file:Suppress(\"UNCHECKED_CAST\")", "package " + pkg, "",
                     "import " + app + ".R", ""]
            for vid, typ in sorted(ids.items()):
                if view:
                    receivers = [("android.view.View", "findViewById<%s>(R.id.%s)")]
                else:
                    receivers = [("android.app.Activity", "findViewById<%s>(R.id.%s)"),
                                 ("android.app.Dialog", "findViewById<%s>(R.id.%s)"),
                                 ("androidx.fragment.app.Fragment", "view!!.findViewById<%s>(R.id.%s)"),
                                 ("kotlinx.android.extensions.LayoutContainer", "containerView!!.findViewById<%s>(R.id.%s)")]
                for receiver, call in receivers:
                    lines.append("val %s.%s get() = %s" % (receiver, vid, call % (typ, vid)))
            folder = os.path.join(out, *pkg.split("."))
            os.makedirs(folder, exist_ok=True)
            text = "\n".join(lines) + "\n"
            target = os.path.join(folder, "synthetic.kt")
            if not os.path.exists(target) or open(target).read() != text:
                with open(target, "w") as fh:
                    fh.write(text)


if __name__ == "__main__":
    main(*sys.argv[1:5])
