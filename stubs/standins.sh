#!/usr/bin/env bash
# Starts the stand-ins for the app's outside servers: the driver app's server (stubs/driver-server, on
# 127.0.0.2:443) and the KYC SDK's (stubs/kyc-server, on 127.0.0.3:443), both with one self-signed
# certificate made here. Usage: stubs/standins.sh DIR (e.g. target/standins). DIR gets key.pem,
# cert.pem, truststore.p12, hosts, *.log and *.pid; the last line printed is the JVM flags that point
# the app's fixed host names here, and -Ddriver.operator / -Dkyc.operator, the operators' URLs. Env DRIVER_IP,
# KYC_IP, OPERATOR_PORT and KYC_OPERATOR_PORT move them (one set a DIR). Stop them with: kill $(cat DIR/*.pid)
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
dir=$(mkdir -p "${1:?usage: $0 DIR}" && cd "$1" && pwd)
pass=changeit
export HOST=${DRIVER_IP:-127.0.0.2} KYC_HOST=${KYC_IP:-127.0.0.3} OPERATOR_PORT=${OPERATOR_PORT:-8090} \
  KYC_OPERATOR_PORT=${KYC_OPERATOR_PORT:-8091}
api="driver-api.service.example client-api.service.example"
kyc="api.shuftipro.com US-api.shuftipro.com api.us.shuftipro.com app.verification.example us-app.verification.example socket.example"

if [ ! -s "$dir/truststore.p12" ]; then
  san=$(printf 'DNS:%s,' $(echo $api $kyc | tr A-Z a-z)) # the JDK's hosts file lookup is case-sensitive, the SANs not
  openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -subj /CN=driver-api.service.example \
    -keyout "$dir/key.pem" -out "$dir/cert.pem" -addext "subjectAltName=${san%,}" \
    -addext basicConstraints=critical,CA:FALSE -addext keyUsage=critical,digitalSignature,keyEncipherment \
    -addext extendedKeyUsage=serverAuth 2>/dev/null
  keytool -importcert -noprompt -alias standins -file "$dir/cert.pem" -keystore "$dir/truststore.p12" \
    -storetype PKCS12 -storepass $pass >/dev/null 2>&1
  { echo "127.0.0.1 localhost $(hostname)"; for h in $api; do echo "$HOST $h"; done; for h in $kyc; do echo "$KYC_HOST $h"; done; } > "$dir/hosts"
fi

up() { (exec 3<>"/dev/tcp/$1/$2") 2>/dev/null; }
start() { # name host port command...
  local name=$1 host=$2 port=$3; shift 3
  up "$host" "$port" && return 0
  nohup "$@" "$dir" > "$dir/$name.log" 2>&1 < /dev/null & echo $! > "$dir/$name.pid"
  for _ in $(seq 100); do up "$host" "$port" && return 0; kill -0 "$(cat "$dir/$name.pid")" 2>/dev/null || break; sleep 0.2; done
  echo "$name did not start, see $dir/$name.log" >&2; tail -5 "$dir/$name.log" >&2; return 1
}
[ -d "$root/stubs/driver-server/node_modules" ] || (cd "$root/stubs/driver-server" && npm ci --no-audit --no-fund >&2)
start driver-server $HOST 443 node "$root/stubs/driver-server/server.js"
up 127.0.0.1 $OPERATOR_PORT || sleep 0.5
if [ -f "$root/stubs/kyc-server/server.js" ]; then
  [ ! -f "$root/stubs/kyc-server/package.json" ] || [ -d "$root/stubs/kyc-server/node_modules" ] ||
    (cd "$root/stubs/kyc-server" && npm ci --no-audit --no-fund >&2)
  start kyc-server $KYC_HOST 443 node "$root/stubs/kyc-server/server.js"
fi
echo "-Djdk.net.hosts.file=$dir/hosts -Djavax.net.ssl.trustStore=$dir/truststore.p12 -Djavax.net.ssl.trustStorePassword=$pass \
-Ddriver.operator=http://127.0.0.1:$OPERATOR_PORT -Dkyc.operator=http://127.0.0.1:$KYC_OPERATOR_PORT"
