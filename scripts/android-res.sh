#!/usr/bin/env bash
# Links the Android resources: unpacks each AAR dependency (its classes onto the class
# path, its res into the link), then runs Debian's aapt over src/main/res and the AARs'
# res into R.java (the app's package, each AAR's and the extra packages) and a resources
# apk; writes the config through which Robolectric finds them.
# Usage: android-res.sh BUILD_DIR EXTRA_PACKAGES(colon-separated)
set -euo pipefail
build=$1; extra=$2; root=$(pwd)
aars=$build/aars; unpacked=$build/aars-unpacked
mkdir -p "$unpacked" "$build/classes" "$build/generated-sources/r" "$build/test-classes/com/android/tools"
res_args=(); pkgs=$extra
for aar in "$aars"/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar); dir=$unpacked/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    # aapt here rejects <id name="x"/>; write it as <item type="id" .../>
    [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$build/classes" -x 'META-INF/*' 2>/dev/null || true
    for jar in "$dir"/libs/*.jar; do [ -e "$jar" ] && unzip -q -o "$jar" -d "$build/classes" -x 'META-INF/*' 2>/dev/null || true; done
    touch "$dir"
  fi
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs=$pkgs:$pkg
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$build/generated-sources/r" \
  -F "$build/resources.ap_" --extra-packages "$pkgs"
cat > "$build/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$root/src/main/assets
android_resource_apk=$build/resources.ap_
android_custom_package=com.lormeza.videoplayer
PROPS
