package com.example.accessvault;

/**
 * One saved login: where it is used, its username and its password.
 */
public final class Credential {
  public final long id;

  public final String siteName;

  public final String username;

  public final String password;

  public Credential(long id, String siteName, String username, String password) {
    this.id = id;
    this.siteName = siteName;
    this.username = username;
    this.password = password;
  }
}
