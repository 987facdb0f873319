# Maven puts no AAR on a class path: this unpacks the AARs that it copied to target/aar, puts their
# classes in target/classes (test scope: target/test-classes), and makes R with Debian's aapt from
# the manifest, src/main/res and the res of each AAR, with an R of its own for each AAR that has one.
set -e
res= pkgs=com.evmerex
for a in target/aar/main/*.aar target/aar/test/*.aar; do
  n=$(basename $a .aar) out=target/classes d=target/aar/x/$n
  if [ $a = target/aar/test/$n.aar ]; then
    if [ -e target/aar/main/$n.aar ]; then continue; fi
    out=target/test-classes
  fi
  rm -rf $d; mkdir -p $d $out; unzip -qo $a -d $d
  for j in $d/classes.jar $d/libs/*.jar; do
    if [ -e $j ]; then unzip -qo $j -d $out; fi
  done
  if [ $out = target/classes ] && [ -d $d/res ]; then res="$res -S $d/res"; fi
  if [ $out = target/classes ] && [ -s $d/R.txt ]; then
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
  fi
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  -F target/resources.ap_ --extra-packages $pkgs
