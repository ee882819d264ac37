#!/bin/bash
# Compiles the app's res/ and assets/ together with the res/ of every unpacked AAR that has
# resources, writes R.java (final ids) for the app package and each such library package, and the
# resource APK that Robolectric's binary resource mode loads.
# Usage (from the app module dir): bash aapt.sh AARS_DIR FRAMEWORK_RES_APK
set -euo pipefail
aars=$1
framework=$2
main=../src/main
gen=target/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen"
res_args=(-S "$main/res")
packages=()
for d in "$aars"/*/; do
  [ -d "${d}res" ] && [ -n "$(find "${d}res" -type f -print -quit)" ] || continue
  res_args+=(-S "${d}res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -n1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$main/AndroidManifest.xml" "${res_args[@]}" -A "$main/assets" \
     -I "$framework" -J "$gen" --extra-packages "$extra" -F target/resources.ap_
