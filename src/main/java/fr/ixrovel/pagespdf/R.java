package fr.ixrovel.pagespdf;

public final class R {
  private R() {}
}
