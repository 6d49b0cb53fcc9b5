package androidx.coordinatorlayout;

public final class R {
  public static final class attr {
  }

  public static final class id {
  }

  public static final class style {
  }

  public static final class styleable {
    public static final int[] a={2130969310, 2130969859};

    public static final int[] b={16842931, 
      2130969324, 2130969325, 2130969326, 2130969375, 2130969388, 2130969389};
  }
}
