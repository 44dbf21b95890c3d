#!/usr/bin/env python3
"""Stand-in for the kotlinx.android.synthetic compiler plugin, which can't run with this Kotlin compiler.

For each layout L in res/layout*/ it writes the packages kotlinx.android.synthetic.main.L (view properties on
Activity, View, Dialog, androidx Fragment and LayoutContainer) and kotlinx.android.synthetic.main.L.view (on View),
one property for each @+id in the layout (the main package also on View, as the plugin
allowed inside custom views), typed by its XML tag, each calling findViewById(R.id.x).
Usage: synthetic.py <app package> <res dir> <output dir>
"""
import os, re, sys
import xml.etree.ElementTree as ET

ANDROID = "{http://schemas.android.com/apk/res/android}"
VIEW_PACKAGE = {"View": "android.view", "ViewStub": "android.view", "SurfaceView": "android.view",
                "TextureView": "android.view", "WebView": "android.webkit"}


def built_app_folders(res):
    """The src/main/java folders of the app that this build compiles: all of them under the whole-tree profile
    (-Pall), else those listed in pom.xml's add-source. None means every folder."""
    if re.search(r"(^|\s)-P\s*all\b", os.environ.get("MAVEN_CMD_LINE_ARGS", "")):
        return None
    pom = open(os.path.join(res, "..", "..", "..", "pom.xml")).read().split("<profiles>")[0]
    return re.findall(r"<source>\$\{src\}/([\w/]+)</source>", pom)


BUILT = None


def view_type(tag):
    if tag == "view" or tag in ("include", "merge", "fragment", "requestFocus", "tag"):
        return "android.view.View"
    if "." in tag:
        # An app view whose folder is not compiled yet is typed as a plain View, so the accessors still compile.
        path = tag.replace(".", "/")
        if BUILT is not None and tag.startswith("com.velvabex.") and not any(path.startswith(f + "/") for f in BUILT):
            return "android.view.View"
        return tag
    return VIEW_PACKAGE.get(tag, "android.widget") + "." + tag


def layout_ids(path):
    ids = {}
    for el in ET.parse(path).getroot().iter():
        value = el.get(ANDROID + "id") or ""
        m = re.match(r"@\+?id/(\w+)$", value)
        if m and m.group(1) not in ids:
            ids[m.group(1)] = view_type(el.get("class") if el.tag == "view" and el.get("class") else el.tag)
    return ids


def main(app, res, out):
    global BUILT
    BUILT = built_app_folders(res)
    layouts = {}
    for d in sorted(os.listdir(res)) if os.path.isdir(res) else []:
        if d == "layout" or d.startswith("layout-"):
            for f in sorted(os.listdir(os.path.join(res, d))):
                if f.endswith(".xml"):
                    ids = layouts.setdefault(f[:-4], {})
                    for k, v in layout_ids(os.path.join(res, d, f)).items():
                        ids.setdefault(k, v)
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
                                 ("android.view.View", "findViewById<%s>(R.id.%s)"),
                                 ("android.app.Dialog", "findViewById<%s>(R.id.%s)"),
                                 ("androidx.fragment.app.Fragment", "view!!.findViewById<%s>(R.id.%s)"),
                                 ("kotlinx.android.extensions.LayoutContainer", "containerView!!.findViewById<%s>(R.id.%s)")]
                for receiver, call in receivers:
                    lines.append("val %s.%s: %s get() = %s" % (receiver, vid, typ, call % (typ, vid)))
            folder = os.path.join(out, *pkg.split("."))
            os.makedirs(folder, exist_ok=True)
            text = "\n".join(lines) + "\n"
            target = os.path.join(folder, "synthetic.kt")
            if not os.path.exists(target) or open(target).read() != text:
                with open(target, "w") as fh:
                    fh.write(text)


if __name__ == "__main__":
    main(*sys.argv[1:4])
