#!/usr/bin/env bash
# Unpacks the AARs' classes into the build and makes R and the resource apk with Debian's aapt.
# Arguments: aar-dir classes-dir r-source-dir resource-apk framework-res.apk
set -e
aars=$1 classes=$2 rdir=$3 apk=$4 framework=$5
top=$(cd "$(dirname "$0")/.." && pwd)
res=(-S "$top/src/main/res")
packages=com.taltatra.imageselector
for file in "$aars"/*.aar; do
  aar=${file%.aar}
  [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
  if [ -f "$aar/classes.jar" ]; then unzip -qo "$aar/classes.jar" -d "$classes"; fi
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res+=(-S "$aar/res")
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
  fi
done
aapt package -f -m --auto-add-overlay -M "$top/src/main/AndroidManifest.xml" "${res[@]}" \
  $([ -d "$top/src/main/assets" ] && echo -A "$top/src/main/assets") -I "$framework" --extra-packages "$packages" -J "$rdir" -F "$apk"
