set -e
npm ci
C=node_modules/@capacitor/android/capacitor/src/main
mvn -q clean dependency:copy-dependencies -DincludeTypes=aar
mkdir -p target/src
cp -r src/main/java/. stubs/. $C/java/. target/src
R="-S $C/res" P=
for a in target/dependency/*.aar; do
    d=${a%.aar}
    unzip -qo $a -d $d
    unzip -qo $d/classes.jar -d target/classes
    [ -d $d/res ] && R="$R -S $d/res"
    P=$P:$(sed -n 's/.*package="\([^"]*\).*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id /<item type="id" /' target/dependency/*/res/values/values.xml
aapt package -fm --auto-add-overlay -M src/main/AndroidManifest.xml $R -A src/main/assets -A $C/assets -F target/app.apk -J target/src \
    -I $(find ~/.m2 -name android-all-14*.jar) --custom-package com.getcapacitor.android --extra-packages ${P#:}
mvn -q test "$@"
