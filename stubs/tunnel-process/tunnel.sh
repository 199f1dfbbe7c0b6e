#!/bin/bash
# Stand-in for the tunnel client that the app runs as its child process (AppState.start): it opens
# no connection. It prints the lines OutputLineHandler reads and takes captcha answers on stdin.
# Point the app at it with -Dtunnel.binary="bash /path/tunnel.sh [options]"; options:
#   --silent            print nothing (the status then reads "Туннель активен")
#   --captcha=URL       ask for a captcha at URL ("CAPTCHA: {json}"), done at --redirect=URI (URL/done)
#   --exit-after=SECS   exit by itself after SECS seconds
silent= captcha= redirect= exit_after=
for a in "$@"; do
  case "$a" in
    --silent) silent=1 ;;
    --captcha=*) captcha=${a#--captcha=} ;;
    --redirect=*) redirect=${a#--redirect=} ;;
    --exit-after=*) exit_after=${a#--exit-after=} ;;
  esac
done
say() { [ -z "$silent" ] && echo "$1"; }

say "wdtt stand-in: $*"
say "STATUS: Подключено"
if [ -n "$captcha" ]; then
  echo "CAPTCHA: {\"url\":\"$captcha\",\"mode\":\"wv\",\"redirect_uri\":\"${redirect:-$captcha/done}\","
  echo "\"session_token\":\"stand-in-session\"}"
fi
# The app keeps stdin open; only builtins run here, so killing this shell closes the output at once.
end=$((SECONDS + ${exit_after:-0}))
while :; do
  if [ -n "$exit_after" ]; then
    left=$((end - SECONDS))
    [ "$left" -le 0 ] && break
    read -r -t "$left" line
    rc=$?
    [ "$rc" -gt 128 ] && continue
    [ "$rc" -ne 0 ] && break
  else
    read -r line || break
  fi
  case "$line" in
    CAPTCHA_ANSWER:*) echo "captcha answer: ${line#CAPTCHA_ANSWER: }"; say "STATUS: Капча пройдена" ;;
  esac
done
say "wdtt stand-in: exit"
exit 0
