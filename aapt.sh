# Unpacks the AARs and links all resources into target/res.apk, which Robolectric reads.
set -e
T=$PWD/target
mkdir -p $T/r $T/classes $T/test-classes/com/android/tools
S= P=
for d in $T/dependency/*/; do
    (cd $d && jar xf *.aar)
    [ ! -f $d/classes.jar ] || (cd $T/classes && jar xf $d/classes.jar)
    [ ! -d $d/res ] || S="$S -S $d/res"
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
    -I /usr/share/android-framework-res/framework-res.apk -J $T/r -F $T/res.apk --extra-packages ${P#:}
echo android_resource_apk=$T/res.apk > $T/test-classes/com/android/tools/test_config.properties
