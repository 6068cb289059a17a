package com.fentenex.model;

import java.io.Serializable;

/** Base class for the model objects.
 */
public class ITSBase implements Serializable {

}
