package com.nordafen;

public final class Manifest {

  public static final class permission {
    /**
     * Full permission name, prefixed with the app package com.nordafen.
     */
    public static final String JPUSH_MESSAGE = "com.nordafen.permission.JPUSH_MESSAGE";
  }
}
