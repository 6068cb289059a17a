// Stand-in for the stats SDK's team model, which no file of the tree holds: ITSTeamExtended keeps it as the
// Gson "team" field behind getTeam()/setTeam() and nothing reads its members, so it declares none.
package com.fentenex.model;

import java.io.Serializable;

public class ITSTeam implements Serializable {
}
