// Stand-in for frp (can't be had here): each version's frpc and frps
// only note if they run; nothing is proxied.
static bool running[10][2];

void frp_run(int version, bool server, bool on) { running[version][server] = on; }

bool frp_running(int version, bool server) { return running[version][server]; }
