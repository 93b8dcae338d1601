#!/usr/bin/env python3
"""Stand-in for the app's backend (stubs/): a small HTTP server on this machine.

GET /gandos?action=admob&keyword_id_user=X           the ad-config rows whose id_user is X
GET /gandos?action=content&keyword_id_user=U&keyword_id_apk=A
                                                      the posts of user U and apk A
GET /img/<name>                                       an image file from stubs/img/
The path and actions are the app's keyword_* strings; the rows come from backend.json beside this
file. Anything else answers an empty JSON array. Usage: backend.py [port], 18765 by default."""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))
with open(os.path.join(HERE, 'backend.json')) as f:
    DATA = json.load(f)


def rows(query):
    q = {k: v[0] for k, v in parse_qs(query).items()}
    if q.get('action') == 'admob':
        return [r for r in DATA['admob'] if r['id_user'] == q.get('keyword_id_user')]
    if q.get('action') == 'content':
        return [p for p in DATA['posts']
                if p['id_user'] == q.get('keyword_id_user') and p['id_apk'] == q.get('keyword_id_apk')]
    return []


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        image = os.path.join(HERE, 'img', os.path.basename(url.path))
        if url.path.startswith('/img/') and os.path.isfile(image):
            with open(image, 'rb') as f:
                self.answer(f.read(), 'image/png')
        elif url.path.startswith('/img/'):
            self.send_error(404)
        else:
            body = rows(url.query) if url.path == '/gandos' else []
            self.answer(json.dumps(body).encode(), 'application/json')

    def answer(self, body, kind):
        self.send_response(200)
        self.send_header('Content-Type', kind)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == '__main__':
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 18765
    ThreadingHTTPServer(('127.0.0.1', port), Handler).serve_forever()
