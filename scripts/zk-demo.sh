#!/usr/bin/env bash
# Starts a real ZooKeeper server on 127.0.0.1:3181 (data under 003_basic/target/zk) and creates
# the nodes that the 003_basic ZooKeeper demos read. Stop it with: kill $(cat 003_basic/target/zk.pid)
set -e
cd "$(dirname "$0")/../003_basic"
mvn -q -B dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/zk.cp
CP=$(cat target/zk.cp)
mkdir -p target/zk
printf 'dataDir=%s\nclientPort=3181\nclientPortAddress=127.0.0.1\nadmin.enableServer=false\n' "$PWD/target/zk" > target/zoo.cfg
java -cp "$CP" org.apache.zookeeper.server.ZooKeeperServerMain target/zoo.cfg > target/zk.log 2>&1 &
echo $! > target/zk.pid
until (exec 3<>/dev/tcp/127.0.0.1/3181) 2>/dev/null; do sleep 0.5; done
zk() { java -cp "$CP" org.apache.zookeeper.ZooKeeperMain -server 127.0.0.1:3181 "$@" >/dev/null 2>&1 || true; }
zk create /servers ""
zk create /servers/server0000000001 "127.0.0.1:8081"
zk create /servers/server0000000002 "127.0.0.1:8082"
zk create /name "seckill"
echo "ZooKeeper is up on 127.0.0.1:3181 (pid $(cat target/zk.pid)); change /name with:"
echo "  java -cp \"\$(cat 003_basic/target/zk.cp)\" org.apache.zookeeper.ZooKeeperMain -server 127.0.0.1:3181 set /name newValue"
