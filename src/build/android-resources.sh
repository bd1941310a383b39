#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after dependency:copy-dependencies.
#  1. explodes each AAR of target/aar-files into target/aars/<groupId.artifactId>/ and unzips its
#     classes.jar (and libs/*.jar) into target/classes; test-only AARs into target/test-classes;
#  2. runs Debian's aapt (Android 10) over src/main/res + every AAR's res/: R.java for the app and
#     for each library package with resources -> target/generated-sources/r, and the resource apk
#     that Robolectric loads -> target/resources.ap_.
# usage: android-resources.sh <basedir> <build dir> <framework-res.apk> [<excludes file>]
set -euo pipefail
base=$1; out=$2; fw=$3; excludes=${4:-$1/build-excludes.txt}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw missing: apt-get install -y android-framework-res" >&2; exit 1; }

unzip_to() { # <archive> <dir>
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"
  else (cd "$2" && jar xf "$(realpath "$1")"); fi
}
explode() { # <dir of .aar files> <exploded root> <classes dir> [<dir of .aar files to skip>]
  rm -rf "$2"; mkdir -p "$2" "$3"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    [ -n "${4:-}" ] && [ -e "$4/$(basename "$aar")" ] && continue
    d="$2/$(basename "$aar" .aar)"
    # built against android.support: its class files are moved to the AndroidX names first
    case "$aar" in *refresh-layout-kernel*|*refresh-*-classics*|*refresh-drawable-paint*) python3 "$base/src/build/jetify.py" "$aar";; esac
    unzip_to "$aar" "$d"
    # aapt2-only shorthand that Android 10's aapt rejects: <id name="x"/> -> <item type="id" name="x"/>;
    # and a format on a framework attribute (ConstraintLayout's android:translationX), which aapt2
    # ignores and Android 10's aapt takes for a second definition: dropped
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip_to "$j" "$3"
    done
  done
  rm -f "$3/META-INF/MANIFEST.MF"
}
# 0. the sources to compile: src/main/java and stubs/, less the files build-excludes.txt names
src="$out/src-main"
rm -rf "$src"; mkdir -p "$src"
cp -r "$base/src/main/java/." "$src/"
# stubs/ (stand-ins for libraries that aren't served) by each file's package; stubs/backend is the
# backend stand-in, a test source root of its own
[ -d "$base/stubs" ] && find "$base/stubs" -path "$base/stubs/backend" -prune -o \( -name '*.java' -o -name '*.kt' \) -print | while read -r f; do
  rel=$(grep -m1 -E '^package ' "$f" | sed -E 's/^package ([^; ]+).*/\1/' | tr . /)
  mkdir -p "$src/$rel"; cp "$f" "$src/$rel/"
done
if [ -f "$excludes" ]; then
  grep -vE '^[[:space:]]*(#|$)' "$excludes" | while read -r pat; do
    (cd "$src" && rm -f $pat)
  done
fi

explode "$out/aar-files" "$out/aars" "$out/classes"
explode "$out/aar-files-test" "$out/aars-test" "$out/test-classes" "$out/aar-files"

res=(-S "$base/src/main/res")          # first -S wins on duplicates: the app's own res first
pkgs=()
for d in "$out"/aars/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then           # the library reads its own R class: generate it
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

gen="$out/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
  -I "$fw" --extra-packages "$(IFS=:; echo "${pkgs[*]}"):com.garlenia.choose.type:com.xuexiang.xupdate" \
  -J "$gen" -F "$out/resources.ap_"
echo "android-resources: $(ls "$out/aars" | wc -l) AARs, R for the app + ${#pkgs[@]} library packages"
