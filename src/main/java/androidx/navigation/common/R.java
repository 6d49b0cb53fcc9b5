package androidx.navigation.common;

public final class R {
  public static final class attr {
  }

  public static final class styleable {
    public static final int[] a={16842960, 2130969031, 2130969098, 
      2130969111, 2130969318, 2130969664, 2130969665, 2130969666, 2130969667, 2130969668, 
      2130969714};

    public static final int[] b={16842755, 16843245, 
      2130968686, 2130969617};

    public static final int[] c={16844014, 2130968579, 
      2130969515, 2130970081};

    public static final int[] d={2130969841};

    public static final int[] e={16842753, 16842960, 
      2130969720};
  }
}
