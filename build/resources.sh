#!/usr/bin/env bash
# Compiles src/main/res with Debian's aapt into a resource apk and R classes for the app and every
# AAR, puts each AAR's classes.jar on the class path (target/classes) and writes the config that
# Robolectric reads. Called by Maven (exec-maven-plugin) with the target folder.
set -euo pipefail
target=${1:-target}
aars=$target/aar
gen=$target/generated-sources/r
conf=$target/test-config/com/android/tools
mkdir -p "$target/classes" "$gen" "$conf" src/main/assets
res_args=()
pkgs=()
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
  # EmojiOne's art only: its classes would clash with the stand-ins, and one/R is the first commit's own
  if [ "${dir##*/}" = emoji-one ]; then res_args+=(-S "$dir/res"); continue; fi
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes"
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"; done
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  if [ -d "$dir/res" ]; then
    # aapt v1 rejects <id name="x"/> in values XML
    find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' {} +
    res_args+=(-S "$dir/res")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J "$gen" -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_" \
  --extra-packages "$extra"
rm -f "$gen/com/brariria/fastinstasaver/Manifest.java"  # the app keeps its own Manifest class
cat > "$conf/test_config.properties" <<EOF
android_merged_manifest=$(readlink -f src/main/AndroidManifest.xml)
android_resource_apk=$(readlink -f "$target/resources.ap_")
android_merged_assets=$(readlink -f src/main/assets)
android_custom_package=com.brariria.fastinstasaver
EOF
