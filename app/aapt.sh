#!/usr/bin/env bash
# Links the app's resources with the (pre-fixed) library resources using Debian's aapt v1,
# generates R.java for the app and R stubs for the libraries, and tells Robolectric where the
# binary resources are.
# usage: aapt.sh <module basedir> <build dir> <android-deps' target/aars> <android-all jar>
set -euo pipefail
base="$1"; out="$2"; aars="$3"; android_all="$4"
libs="$aars/libs.txt"
fw=/usr/share/android-framework-res/framework-res.apk
manifest="$base/src/main/AndroidManifest.xml"
gen="$out/generated-sources/aapt"
rm -rf "$gen"; mkdir -p "$gen" "$out/android"

args=(-S "$base/src/main/res")
# res/raw/third_party_licenses, written in android-deps by the license plugin from the libraries' POMs
[ -d "$aars/../generated-res" ] && args+=(-S "$aars/../generated-res")
while IFS=$'\t' read -r pkg res; do args+=(-S "$res"); done < "$libs"
[ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$manifest" "${args[@]}" -I "$fw" -J "$gen" -F "$out/android/resources.ap_" \
  2> >(grep -v 'libpng warning' >&2)

# The app's R: nested classes made extendable. Each library package gets an R whose nested
# classes extend the app's, so library code reading androidx.core.R$attr.x finds the same ids.
app_pkg=$(grep -o 'package="[^"]*"' "$manifest" | head -1 | cut -d'"' -f2)
app_r="$gen/${app_pkg//.//}/R.java"
sed -i 's/public static final class \([a-z_]*\) {/public static class \1 {/' "$app_r"
java "$(dirname "$0")/RPatch.java" "$app_r" "$aars/dropped-attrs.txt" "$android_all"
inner=$(grep -o 'public static class [a-z_]* {' "$app_r" | awk '{print $4}')
cut -f1 "$libs" | sort -u | while read -r pkg; do
  [ "$pkg" = "$app_pkg" ] && continue
  d="$gen/${pkg//.//}"; mkdir -p "$d"
  {
    echo "package $pkg;"
    echo "public final class R {"
    echo "  private R() {}"
    for c in $inner; do echo "  public static class $c extends $app_pkg.R.$c {}"; done
    echo "}"
  } > "$d/R.java"
done

# Robolectric (binary resources) reads this from the test class path.
mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$out/android/resources.ap_
android_custom_package=$app_pkg
PROPS
