#!/usr/bin/env bash
# Resources and AARs for the Maven build: unpacks each AAR's classes into target/classes, runs Debian's aapt
# over our res and the AARs' res (R for each package, the resource apk), writes Robolectric's test_config,
# copies the sources in the build and generates the kotlinx.android.synthetic accessors.
# Usage: android-res.sh <basedir> <target> <package:package...> [files] [synthetic scope: build|all] [left out] [jetify]
# [files]: paths (globs) under src/main/java of the files, or folders with their subfolders, in the build; they are
# copied to generated-sources/files, less the R pieces and the paths (globs) of [left out].
# [jetify]: parts of AAR file names whose classes.jar is built on the support library: build/Jetify.java rewrites it
# to androidx (Jetifier's own mapping) before it is unpacked.
set -euo pipefail
base=$1; target=$2; pkgs=$3; files=${4:-}; scope=${5:-build}; left=${6:-}; jetify=${7:-}
aars="$target/aars"; gen="$target/generated-sources"
mkdir -p "$aars" "$target/classes" "$gen/aapt"

res_args=(-S "$base/src/main/res"); extra=()
[ -d "$base/src/main/assets" ] && res_args+=(-A "$base/src/main/assets")
for aar in "$target"/aar-files/*.aar; do
  [ -e "$aar" ] || continue
  dir="$aars/$(basename "$aar" .aar)"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    for j in $jetify; do
      if [[ "$(basename "$aar")" == *"$j"* && -f "$dir/classes.jar" ]]; then
        java -cp "$target/jetifier/*" "$base/build/Jetify.java" "$dir/classes.jar" "$dir/classes.androidx.jar"
        mv "$dir/classes.androidx.jar" "$dir/classes.jar"
      fi
    done
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$j" ] && (cd "$target/classes" && jar xf "$j")
    done
    # Kotlin finds a library's top-level functions (core-ktx extensions) through META-INF/*.kotlin_module: keep those.
    find "$target/classes/META-INF" -type f ! -name '*.kotlin_module' -delete 2>/dev/null || true
    touch "$dir/.done"
  fi
  p=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res"); extra+=("$p")
  elif [ -s "$dir/R.txt" ]; then
    extra+=("$p")
  fi
done
extra_pkgs=$(printf '%s\n' $(echo "$pkgs" | tr ':' ' ') "${extra[@]}" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk \
  "${res_args[@]}" --extra-packages "$extra_pkgs" -J "$gen/aapt" -F "$target/app.ap_"

# Each path of [files] is a file or a folder (taken with its subfolders), less the R pieces and [left out].
python3 - "$base/src/main/java" "$gen/files" "$files" "$left" <<'PY'
import glob, os, shutil, sys
src, out, files, left = sys.argv[1], sys.argv[2], sys.argv[3].split(), sys.argv[4].split()
def expand(pattern, what):
    hits = glob.glob(os.path.join(src, pattern))
    if not hits: sys.exit(f"{what}: no file {pattern}")
    for h in hits:
        if os.path.isdir(h):
            for d, _, fs in os.walk(h): yield from (os.path.join(d, f) for f in fs)
        else: yield h
skip = {f for p in left for f in expand(p, "left.out")}
shutil.rmtree(out, ignore_errors=True)
for p in files:
    for f in expand(p, "src.files"):
        name = os.path.basename(f)
        if f in skip or name.startswith(("R$", "R.")) or not name.endswith((".java", ".kt")): continue
        dest = os.path.join(out, os.path.relpath(f, src)); os.makedirs(os.path.dirname(dest), exist_ok=True)
        shutil.copy2(f, dest)
PY

mkdir -p "$target/test-config/com/android/tools"
cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/app.ap_
android_custom_package=com.velvabex
PROPS

python3 "$base/stubs/synthetic/synthetic.py" com.velvabex "$base/src/main/res" "$gen/synthetic" "$scope"
