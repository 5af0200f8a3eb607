package com.talnetro.admincmsapp.presentation.login;

/**
 * A generated entrypoint for Hilt to use to inject dependencies into LoginFragment
 */
public interface LoginFragment_GeneratedInjector {
  /**
   * Hilt calls this when the fragment attaches, and injected fields are unset until then.
   */
  void injectLoginFragment(LoginFragment loginFragment);
}
