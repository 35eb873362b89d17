// Stub server (stand-in for the app's backend, which can't be had): saved delivery addresses.
package com.veltanix.kxs.stubserver;

class AddressRoutes {
    static void register(StubServer server) {
        State state = server.state;
        server.route("address/index", req -> State.mine(state.addresses, req.user()));
    }
}
