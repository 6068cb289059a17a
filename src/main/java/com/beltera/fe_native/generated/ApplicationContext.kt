/*
 * Input to setApplicationContext; all fields are non-null, and applicationEnviroment is its only
 * enum field.
 */
package com.beltera.fe_native.generated

data class ApplicationContext(
  val applicationDeviceModel: String, 
  val applicationDevicePlatform: String, 
  val applicationEnviroment: com.beltera.fe_native.generated.ApplicationEnviroment, 
  val applicationType: String, 
  val applicationVersion: String, 
  val daznDeviceId: String
)
