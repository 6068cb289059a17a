// Stand-in for the stats SDK's default host bridge, which no file of the tree holds: DataManager.getBridgeImpl()
// creates it when none was set.
package com.fentenex.transport;

public class DAZNBridgeImpl extends DAZNBridgeAbstract {
}
