#!/usr/bin/env bash
# The Android part of the Maven build, run by maven-antrun-plugin in generate-sources:
# unpacks the AARs that maven-dependency-plugin copied to target/aar, puts their classes on the class paths,
# makes R and the resource apk with Debian's aapt, and writes the test config Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
X=$T/aar-x
GEN=$T/generated-sources/r
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# AARs built on the old support library: their classes are renamed to androidx, as Gradle's Jetifier did.
JETIFY='com.github.flavienlaurent.datetimepicker.library|com.github.machinarius.preferencefragment|com.afollestad.material-dialogs.core|me.zhanghai.android.materialprogressbar.library'

unpack() { # $1 aar, $2 where its classes go
  local n d
  n=$(basename "$1" .aar); d=$X/$n
  mkdir -p "$d"; unzip -q -o "$1" -d "$d"
  if [[ $n =~ ^($JETIFY)- ]]; then
    java -cp "$JARJAR_CLASSPATH" org.pantsbuild.jarjar.Main process build/jetifier.rules "$d/classes.jar" "$d/classes-x.jar"
    mv "$d/classes-x.jar" "$d/classes.jar"
    [ -d "$d/res" ] && { grep -rl 'android.support.v7.widget' "$d/res" || true; } | xargs -r sed -i 's/android\.support\.v7\.widget\.AppCompat/androidx.appcompat.widget.AppCompat/g'
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/*' -d "$2"
  done
  # aapt v1 wants ids in values files as items
  [ -d "$d/res" ] && { grep -rl '<id name=' "$d/res" || true; } | xargs -r sed -i 's|<id name="\([^"]*\)"[^/]*/>|<item type="id" name="\1"/>|g'
  return 0
}

if [ ! -f "$X/.done" ] || [ pom.xml -nt "$X/.done" ] || [ build/android.sh -nt "$X/.done" ]; then
  rm -rf "$X"; mkdir -p "$X" "$T/classes" "$T/test-classes"
  for aar in "$T"/aar/main/*.aar; do unpack "$aar" "$T/classes"; done
  for aar in "$T"/aar/all/*.aar; do
    [ -f "$T/aar/main/$(basename "$aar")" ] || unpack "$aar" "$T/test-classes"
  done
  touch "$X/.done"
fi

# R for the app, the app's other R packages and every library with resources; the resource apk with assets.
res=(-S src/main/res)
assets=$T/assets; rm -rf "$assets"; mkdir -p "$assets"
[ -d src/main/assets ] && cp -r src/main/assets/. "$assets"
packages=com.obbemex.coloriconpicker:com.obbemex.houseads2:com.obbemex.library:com.obbemex.library.ads:com.obbemex.styles
for d in "$X"/androidx.* "$X"/com.google.android.material* "$X"/*; do
  case " ${res[*]} " in *" $d/res "*) continue ;; esac
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$assets"
  if [ -s "$d/R.txt" ]; then
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  fi
done
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A "$assets" \
  -I "$FRAMEWORK" -J "$GEN" --extra-packages "$packages" -F "$T/app.ap_"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_custom_package=com.obbemex.billsreminder
PROPS
