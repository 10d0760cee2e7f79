#!/usr/bin/env bash
# Android build steps that Maven has no plugin for; pom.xml runs them (exec-maven-plugin) in generate-sources.
#   android-prep.sh classes AAR_LIST DEST
#       AAR_LIST is a file with a Maven class path of .aar files (maven-dependency-plugin:build-classpath);
#       their classes.jar and libs/*.jar are unpacked into DEST, which is then on the class path.
#   android-prep.sh sources SRC LIST DEST
#       copies SRC to DEST, less the files (paths under SRC) that LIST names: the sources that don't compile yet.
#   android-prep.sh res AAR_LIST TARGET_DIR APP_PACKAGE EXTRA_PACKAGES FRAMEWORK_RES_APK
#       compiles src/main/res and the AARs' res with aapt into TARGET_DIR/generated-sources/r/**/R.java (for
#       APP_PACKAGE, each AAR's package and EXTRA_PACKAGES, colon-separated) and TARGET_DIR/resources.ap_,
#       and writes Robolectric's TARGET_DIR/test-classes/com/android/tools/test_config.properties.
set -euo pipefail
aars() { tr ':' '\n' < "$1" | grep .; }
if [ "$1" = classes ]; then
  mkdir -p "$3"
  for aar in $(aars "$2"); do
    tmp=$(mktemp -d); unzip -qo "$aar" 'classes.jar' 'libs/*.jar' -d "$tmp" 2>/dev/null || true
    for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$3" -x 'META-INF/MANIFEST.MF' 2>/dev/null; done
    rm -rf "$tmp"
  done
  exit 0
fi
if [ "$1" = sources ]; then
  rm -rf "$4"; cp -r "$2" "$4"
  grep -v -e '^#' -e '^$' "$3" | while read -r f; do rm -f "$4/$f"; done
  exit 0
fi
[ "$1" = res ] || { echo "usage: $0 classes|res ..." >&2; exit 2; }
list=$2 target=$3 pkg=$4 packages=$5 framework=$6 res=$3/android-res
rm -rf "$res" "$target/generated-sources/r"; mkdir -p "$res" "$target/generated-sources/r"
# aapt 1 rejects some things that aapt 2 (AGP) accepts: rewrite them in a copy of every res folder
fix_res() {
  find "$1" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +   # API 30+ folders: framework-res is API 29's
  find "$1" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +   # forward @id references
}
args=(); n=0
for dir in src/main $(aars "$list"); do   # the app first: aapt gives the first -S folder precedence
  n=$((n+1)); d=$res/$n
  if [ -d "$dir" ]; then mkdir -p "$d"; cp -r "$dir/res" "$d/res"
  else unzip -qo "$dir" 'res/*' AndroidManifest.xml R.txt -d "$d" 2>/dev/null || true
       p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
       # an R class for the AAR's package, unless its R.txt is empty (then its code uses no R)
       [ -z "$p" ] || [ "$p" = "$pkg" ] || { [ -f "$d/R.txt" ] && [ ! -s "$d/R.txt" ]; } || packages=$packages:$p; fi
  [ -d "$d/res" ] && fix_res "$d/res" && args+=(-S "$d/res")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" "${args[@]}" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" --extra-packages "$(tr ':' '\n' <<< "$packages" | grep . | sort -u | paste -sd:)"
mkdir -p "$target/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$target/resources.ap_" "$pkg" > "$target/test-classes/com/android/tools/test_config.properties"
