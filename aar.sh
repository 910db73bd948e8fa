#!/bin/sh
# Run by Maven (exec-maven-plugin, generate-sources) after dependency:copy-dependencies has put the
# main AARs in target/aar and the test-only ones in target/aar-test. It
#  1. unpacks each AAR and merges its classes.jar (and libs/*.jar) into target/classes (test AARs:
#     target/test-classes),
#  2. patches AAR resources that Debian's aapt (v1, API 29 framework) rejects,
#  3. runs aapt: R.java for the app and each library package, plus the resource APK,
#  4. writes BuildConfig and the file through which Robolectric finds the manifest and the resource APK,
#  5. gathers the sources to compile into target/src: src/main/java and each stubs/* folder, less
#     the files that pom.xml lists as <exclude> (files that can't be built yet, see README).
# pom.xml sets BUILD_DIR (target, or target/admin for the admin flavour), FLAVOUR and APPLICATION_ID:
# a flavour's src/<flavour>/res holds only what differs from src/main/res and goes to aapt first.
set -eu
T=${BUILD_DIR:-$PWD/target}; FW=/usr/share/android-framework-res/framework-res.apk
flavour=; [ "${FLAVOUR:-main}" = main ] || flavour="-S src/$FLAVOUR/res"
for d in aar aar-test; do
  for f in "$T/$d"/*.aar; do
    [ -e "$f" ] || continue
    x=${f%.aar}; rm -rf "$x"; unzip -qo "$f" -d "$x"
    out=$T/classes; [ $d = aar ] || out=$T/test-classes
    for j in "$x"/classes.jar "$x"/libs/*.jar; do [ ! -e "$j" ] || unzip -qo "$j" -d "$out"; done
  done
done
# aapt v1 vs. AARs built by aapt2: <id/> tags, android: attrs redeclared with a format, forward @id
# references in layouts, <dimen> fractions, qualifiers above the framework's API 29, and android:lStar
# (API 31): androidx.core reads R.styleable.ColorStateListItem_android_lStar, so that entry stays, as an
# app attribute of the same field name that no resource sets.
rm -rf "$T"/aar/*/res/*-v3[0-9]*
find "$T"/aar/*/res -name '*.xml' -path '*/values*' -exec sed -i -E \
  -e 's#<id name=("[^"]*") ?/>#<item type="id" name=\1/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<dimen name="([^"]*)">([^<]*%)</dimen>#<item name="\1" type="dimen">\2</item>#g' \
  -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' {} +
find "$T"/aar/*/res -name '*.xml' -path '*/color*' -exec sed -i -E 's#android:lStar="[^"]*"##g' {} +
find "$T"/aar/*/res -name '*.xml' -path '*/layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
pkg() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -1; }
libs=; res=
for x in "$T"/aar/*/; do
  [ ! -d "$x/res" ] || res="$res -S $x/res"
  [ ! -s "$x/R.txt" ] || libs="$libs:$(pkg "$x/AndroidManifest.xml")"
done
# The app's R.java, then each library's R as empty subclasses of the app's R classes (the field
# lookup of library bytecode goes on into the superclass).
R=$T/generated-sources/r; app=$(pkg src/main/AndroidManifest.xml)
rm -rf "$R"; mkdir -p "$R"
assets=; [ ! -d src/main/assets ] || assets="-A src/main/assets"
aapt package -f -m --auto-add-overlay $assets \
  -M src/main/AndroidManifest.xml $flavour -S src/main/res $res -I "$FW" -J "$R" -F "$T/resources.ap_"
f=$R/$(echo "$app" | tr . /)/R.java
sed -i 's/public static final class/public static class/' "$f"
types=$(sed -n 's/.*public static class \([a-z_]*\) {.*/\1/p' "$f")
for p in $(echo "$libs" | tr : ' '); do
  [ "$p" != "$app" ] || continue
  mkdir -p "$R/$(echo "$p" | tr . /)"
  { echo "package $p; public final class R {"
    for t in $types; do echo "  public static final class $t extends $app.R.$t {}"; done
    echo "}"; } > "$R/$(echo "$p" | tr . /)/R.java"
done
# BuildConfig, as the Android build would generate it (the code reads APPLICATION_ID)
cat > "$(dirname "$f")/BuildConfig.java" <<EOT
package $app;
public final class BuildConfig {
  public static final String APPLICATION_ID = "${APPLICATION_ID:-$app}";
}
EOT
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOT
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$app
EOT
S=$T/src; rm -rf "$S"; mkdir -p "$S"
cp -rs "$PWD"/src/main/java/. "$S"/
for d in stubs/*/; do [ ! -d "$d" ] || cp -rs "$PWD/$d". "$S"/; done
sed -n 's#.*<exclude>\(.*\)</exclude>.*#\1#p' pom.xml | while read -r e; do rm -rf "$S/$e"; done
