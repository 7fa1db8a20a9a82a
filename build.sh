set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
C=../node_modules/@capacitor/android/capacitor/src/main
mkdir -p target/gen; cd target
for a in lib/*.aar; do unzip -qo $a -d ${a%.aar}; mv ${a%.aar}/classes.jar ${a%.aar}.jar; done
sed -i 's/<id /<item type="id" /g' lib/*/res/values/values.xml
aapt package -m -f --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res -S $C/res \
  $(ls -d lib/*/res | sed 's/^/-S /') -A ../src/main/assets -A $C/assets -I lib/android-all-*.jar -F app.apk -J gen \
  --custom-package com.getcapacitor.android --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' lib/*/AndroidManifest.xml | paste -sd:)
javac -d classes -cp "lib/*" $(find ../src/main/java gen $C/java -name '*.java')
javac -d test -cp "classes:lib/*" ../src/test/java/com/selralin/app/*.java
java -cp "test:classes:../src/test/resources:lib/*" org.junit.runner.JUnitCore com.selralin.app.MainActivityTest
