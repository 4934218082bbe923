#!/bin/sh
# Unpacks the AARs that Maven copied, compiles the app's resources together with the AARs'
# resources with Debian's aapt, writes R.java for the app and for every library package that
# has resources, and writes com/android/tools/test_config.properties for Robolectric.
# Usage: android-res.sh BASEDIR BUILDDIR
#   BUILDDIR/aar-files/*.aar       (main AARs, copied by maven-dependency-plugin)
#   BUILDDIR/aar-test-files/*.aar  (test-only AARs)
# Writes BUILDDIR/aar/<name>/, BUILDDIR/aar-test/<name>/, BUILDDIR/generated-sources/r,
#   BUILDDIR/resources.ap_, BUILDDIR/test-classes/com/android/tools/test_config.properties
set -eu
basedir=$1 build=$2
aapt=${AAPT:-aapt}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
manifest=$basedir/src/main/AndroidManifest.xml
r_dir=$build/generated-sources/r
res_apk=$build/resources.ap_

unpack() { # unpack FROM_DIR TO_DIR
  rm -rf "$2" && mkdir -p "$2"
  for f in "$1"/*.aar; do
    [ -f "$f" ] || continue
    d=$2/$(basename "$f" .aar)
    mkdir -p "$d"
    if command -v unzip >/dev/null 2>&1; then unzip -qo "$f" -d "$d"; else (cd "$d" && jar xf "$f"); fi
  done
  rm -rf "$1" # copy-dependencies never deletes: drop the copies so renamed/removed AARs can't linger
}
pkg_of() { tr '\n' ' ' < "$1" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p'; }

unpack "$build/aar-files" "$build/aar"
unpack "$build/aar-test-files" "$build/aar-test"

# -S order = priority: the app first, then the libraries; --auto-add-overlay merges them.
set -- -S "$basedir/src/main/res"
extra=
for d in "$build"/aar/*/; do
  d=${d%/}
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  set -- "$@" -S "$d/res"
  extra=${extra:+$extra:}$(pkg_of "$d/AndroidManifest.xml")
done
extra=$extra:com.cjj # the pull-to-refresh replacement's R: WebFragment reads com.cjj.R.string.app_name
if [ -d "$basedir/src/main/assets" ]; then set -- "$@" -A "$basedir/src/main/assets"; fi

rm -rf "$r_dir" && mkdir -p "$r_dir"
"$aapt" package -f -m --auto-add-overlay \
  -M "$manifest" -I "$framework" \
  -J "$r_dir" -F "$res_apk" \
  --extra-packages "$extra" \
  "$@"

mkdir -p "$build/test-classes/com/android/tools"
cat > "$build/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$res_apk
android_custom_package=$(pkg_of "$manifest")
PROPS
