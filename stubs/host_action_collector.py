# Stand-in for the host-action-collector license server: serves HTTPS and refuses every license request.
# Usage: python3 host_action_collector.py PORT CERT KEY
import http.server, ssl, sys

class Refuse(http.server.BaseHTTPRequestHandler):
    def do_GET(self):
        self.send_response(403)
        self.end_headers()
        self.wfile.write(b'{"error":"license refused"}')

server = http.server.HTTPServer(("localhost", int(sys.argv[1])), Refuse)
context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
context.load_cert_chain(sys.argv[2], sys.argv[3])
server.socket = context.wrap_socket(server.socket, server_side=True)
server.serve_forever()
