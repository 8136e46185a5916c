# Run by Maven at generate-sources. Unpacks the AARs that maven-dependency-plugin copied to
# target/aar and puts their classes on the class path: main/ in target/classes, test/ (Robolectric's
# own) in target/test-classes. Then aapt makes R and the resource package from the app's res and the
# AARs', and test_config.properties tells Robolectric where they are.
set -e
t=target
res=
pkgs=
for dir in main test; do
  out=$t/classes
  [ $dir = test ] && out=$t/test-classes
  mkdir -p $out
  for a in $t/aar/$dir/*.aar; do
    d=${a%.aar}
    mkdir -p $d
    unzip -qo $a -d $d
    unzip -qo $d/classes.jar -d $out
    [ $dir = main ] || continue
    [ -d $d/res ] && res="$res -S $d/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
  done
done
mkdir -p $t/generated-sources/r $t/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $res -A src/main/assets \
  --extra-packages ${pkgs#:} -J $t/generated-sources/r -F $t/app.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/app.ap_
android_custom_package=com.example.jigs.hdwallpaper
END
