// Stand-in for the stats SDK's host bridge base, which no file of the tree holds: DataManager only keeps one
// instance of it (getBridgeImpl()) and calls none of its members, so it declares none.
package com.fentenex.transport;

public abstract class DAZNBridgeAbstract {
}
