#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar-files: their classes go to target/classes
# (androidx.test:monitor's to target/test-classes), and their resources are compiled with the
# app's by Debian's aapt into target/resources.ap_ and R.java for the app and each library package.
set -euo pipefail
base=$1; target=$2
aars=$target/aar; rdir=$target/generated-sources/r
rm -rf "$aars" "$rdir"; mkdir -p "$aars" "$rdir" "$target/classes" "$target/test-classes"
res_args=(); packages=()
for f in "$target"/aar-files/*.aar; do
  name=$(basename "$f" .aar); dir=$aars/$name
  unzip -qo "$f" -d "$dir"
  dest=$target/classes; [[ $name == test_* ]] && dest=$target/test-classes
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    # unzip exits 11 when a jar has no META-INF to leave out.
    [ -f "$jar" ] && { unzip -qqo "$jar" -x 'META-INF/*' -d "$dest" 2>/dev/null || [ $? -eq 11 ]; }
  done
  [[ $name == test_* ]] && continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --min-sdk-version 21 --target-sdk-version 29 \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -F "$target/resources.ap_" -J "$rdir" --extra-packages "$extra"
