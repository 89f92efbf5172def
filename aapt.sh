# Makes R and the compiled resources with Debian's aapt; unpacks each AAR's classes and res.
# Usage: bash aapt.sh [build directory] (default: target)
set -e
cd "$(dirname "$0")"
out="${1:-target}"
res=""
extra=""
for f in "$out"/aar/*.aar; do
  d="${f%.aar}"; rm -rf "$d"; python3 -m zipfile -e "$f" "$d"
  [ -f "$d/classes.jar" ] && python3 -m zipfile -e "$d/classes.jar" "$out/classes"
  [ -d "$d/res" ] && res="$res -S $d/res"
  # the library's own R (its classes.jar refers to it): R for the package its manifest names
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -d "$d/res" ] && [ -n "$pkg" ] && case ":$extra:" in *":$pkg:"*) ;; *) extra="$extra:$pkg" ;; esac
done
aapt package -f -m --auto-add-overlay -J "$out/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res $res \
  --extra-packages android.support.v7.appcompat:android.support.compat:android.support.coreui:android.support.fragment:android.support.design:android.support.v7.recyclerview:android.support.mediacompat:android.support.coreutils:app:app.common.base:app.base.core$extra \
  -I /usr/share/android-framework-res/framework-res.apk -F "$out/resources.ap_"
mkdir -p "$out/classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=zalvotra.dzxw.vip\n' "$PWD/src/main/AndroidManifest.xml" "$(cd "$out" && pwd)/resources.ap_" > "$out/classes/com/android/tools/test_config.properties"
