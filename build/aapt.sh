#!/bin/bash
# Unpacks the AAR dependencies' classes and resources, and builds R and the resource package with aapt.
set -e
T=target
mkdir -p $T/classes $T/generated-sources/r $T/aar-res
res=(-S src/main/res)
pkgs=()
for aar in $T/aars/*.aar; do
  n=$(basename $aar .aar); d=$T/aar-res/$n; rm -rf $d; mkdir -p $d
  (cd $d && jar xf ../../../$aar)
  [ -f $d/classes.jar ] && (cd $T/classes && jar xf ../aar-res/$n/classes.jar)
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then
    res+=(-S $d/res)
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1); pkgs+=($p)
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  ${extra:+--extra-packages $extra} -F $T/resources.ap_
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=ralderen.com
P
