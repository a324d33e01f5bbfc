#!/bin/sh -e
# Starts the program with the stand-ins of stubs/ (see README.md).
cd "$(dirname "$0")"
mkdir -p target/hac
[ -f target/hac/cert.pem ] || openssl req -x509 -newkey rsa:2048 -nodes -days 365 -subj /CN=localhost \
  -addext subjectAltName=DNS:localhost -keyout target/hac/key.pem -out target/hac/cert.pem
python3 stubs/host_action_collector.py 8143 target/hac/cert.pem target/hac/key.pem &
trap "kill $!" EXIT
install -D -m 755 stubs/generate-docs.sh /opt/galvotor/server/bin/generate-puppet-docs.rb
mkdir -p /etc/galvotor/puppetserver/code/environments
mvn -B -q compile dependency:build-classpath -Dmdep.outputFile=target/classpath
java -Djava.util.logging.SimpleFormatter.format='%1$tT %4$s %3$s: %5$s%6$s%n' -cp "target/classes:$(cat target/classpath)" host.Main settings.edn services.txt
