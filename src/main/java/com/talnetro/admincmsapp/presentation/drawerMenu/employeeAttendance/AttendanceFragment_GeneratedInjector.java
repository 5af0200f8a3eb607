/*
 * Declares the hook Dagger calls to inject members into an AttendanceFragment.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.employeeAttendance;

public interface AttendanceFragment_GeneratedInjector {
  void injectAttendanceFragment(AttendanceFragment attendanceFragment);
}
