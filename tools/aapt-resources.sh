#!/bin/bash
# Run by Maven (exec-maven-plugin, phase generate-sources) from the project dir, after
# dependency:build-classpath wrote target/aar-classpath.txt: the ':'-separated paths of every
# AAR in the resolved dependency tree (all scopes).
#  1. unzips each AAR's classes.jar (and libs/*.jar) into target/classes, so kotlinc, javac and
#     surefire see them (Maven itself puts no AAR on a class path);
#  2. runs aapt v1 over src/main/res + every AAR's res/ -> the app's R.java, an R class for each
#     library package, and the binary resources target/app.ap_;
#  3. writes com/android/tools/test_config.properties, which tells Robolectric where those are.
set -euo pipefail
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install aapt android-framework-res" >&2; exit 1; }
T=target
GEN=$T/generated-sources/aapt
rm -rf $T/aar $GEN && mkdir -p $T/aar $T/classes $GEN $T/test-classes/com/android/tools
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
RES_ARGS=(); PKGS=()
for aar in $(tr ':' ' ' < $T/aar-classpath.txt); do
  d=$T/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  # SmartRefreshLayout's classes name the old support library: rewrite them to AndroidX first
  if [[ "$aar" == */io/github/scwang90/* ]]; then
    [ -s $T/jetifier-cp.txt ] || mvn -q -B -f tools/jetifier/pom.xml dependency:build-classpath \
      -Dmdep.outputFile="$PWD/$T/jetifier-cp.txt" >/dev/null
    java -cp "$(cat $T/jetifier-cp.txt)" tools/jetifier/Jetify.java "$d/classes.jar" "$d/classes-x.jar"
    mv "$d/classes-x.jar" "$d/classes.jar"
  fi
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  if [ -d "$d/res" ]; then
    # aapt v1 can't read what newer AARs write: <id name=".."/> in values (it wants
    # <item type="id" name=".."/>), a format on an android: attr inside a declare-styleable,
    # and a reference to an id declared further down (@id/x before @+id/x)
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    RES_ARGS+=(-S "$d/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # only libraries with resources have an R class
  if [ -s "$d/R.txt" ] && [ "$pkg" != "$APP_PKG" ]; then PKGS+=("$pkg"); fi
done
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -S src/main/res "${RES_ARGS[@]}" "${ASSETS[@]}" -I "$FRAMEWORK" -J $GEN -F $T/app.ap_
# Library R classes: rather than aapt --extra-packages (a full copy of the ~2 MB R.java per
# library), each library's R.<type> extends the app's R.<type>; the JVM resolves the libraries'
# compiled getstatic androidx/appcompat/R$attr.foo through the superclass.
APP_R=$GEN/${APP_PKG//.//}/R.java
sed -i 's/^    public static final class \([a-z]*\) {/    public static class \1 {/' "$APP_R"
TYPES=$(sed -n 's/^    public static class \([a-z]*\) {/\1/p' "$APP_R")
for pkg in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
  # a library R that the staged sources already hold (first-commit copies with fixed numbers) stays
  [ -f target/staged-src/${pkg//.//}/R.java ] && continue
  mkdir -p $GEN/${pkg//.//}
  { echo "package $pkg;"; echo "public final class R {"
    for t in $TYPES; do echo "    public static final class $t extends $APP_PKG.R.$t {}"; done
    echo "}"; } > $GEN/${pkg//.//}/R.java
done
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=$APP_PKG
PROPS
